/*
 * Checks CacaPalavra.verificaAcerto, which takes the selected cells as resource-entry names plus
 * the number of the layout in use. It returns the cell numbers sorted ascending and padded to two
 * digits when they form a whole word of that layout, and null otherwise.
 */
package br.com.torsavex.librazuka.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CacaPalavraTest {

	/**
	 * Builds full resource names of the form package:id/entry, as Android's getResourceName
	 * returns them, e.g. 9 gives ...caca_palavras_letra_9.
	 */
	private static List<String> celulas(int... numeros) {
		List<String> nomes = new ArrayList<String>();
		for (int n : numeros) nomes.add("br.com.torsavex.librazuka:id/caca_palavras_letra_" + n);
		return nomes;
	}

	@Test
	public void verificaAcertoValeSoParaAPalavraInteiraDaDisposicaoSorteada() {
		CacaPalavra cacaPalavra = new CacaPalavra(RuntimeEnvironment.getApplication());
		// Em qualquer ordem, e com casas de um dígito ("_9" vira "09").
		assertEquals("0109172533", cacaPalavra.verificaAcerto(celulas(33, 1, 25, 9, 17), 1));
		assertEquals("4856647280", cacaPalavra.verificaAcerto(celulas(80, 48, 72, 56, 64), 4));
		// A mesma corrida vale em duas disposições.
		assertEquals("1927354351", cacaPalavra.verificaAcerto(celulas(19, 27, 35, 43, 51), 2));
		assertEquals("1927354351", cacaPalavra.verificaAcerto(celulas(51, 43, 35, 27, 19), 3));
		// Outra disposição, casa a menos ou a mais: erro.
		assertNull(cacaPalavra.verificaAcerto(celulas(1, 9, 17, 25, 33), 2));
		// Four of the five cells, or six cells, are both rejected, so a partial or padded
		// selection is not a hit.
		assertNull(cacaPalavra.verificaAcerto(celulas(1, 9, 17, 25), 1));
		assertNull(cacaPalavra.verificaAcerto(celulas(1, 9, 17, 25, 33, 41), 1));
	}
}
