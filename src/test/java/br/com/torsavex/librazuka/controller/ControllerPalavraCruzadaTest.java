/*
 * Checks a two-word crossword laid out in cells with ids TextView01 and up. It reads both words
 * off the grid and checks them against the known word sets. It then taps cells and checks which
 * cells get the green border and which stay white, and that the hint keeps the first word's text.
 */
package br.com.torsavex.librazuka.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import br.com.torsavex.librazuka.R;

@RunWith(RobolectricTestRunner.class)
public class ControllerPalavraCruzadaTest {

	private ControllerPalavraCruzada tela;

	/**
	 * Cells are found by a two-digit number, for example "09" gives id TextView09.
	 */
	private TextView casa(String numero) {
		return (TextView) tela.findViewById(tela.getResources().getIdentifier("TextView" + numero, "id", tela.getPackageName()));
	}

	/**
	 * Joins the cells' letters in the order given.
	 */
	private String palavra(String... casas) {
		String palavra = "";
		for (String numero : casas) palavra += casa(numero).getText();
		return palavra;
	}

	private void assertBorda(int borda, String... casas) {
		for (String numero : casas) {
			assertEquals(numero, borda, shadowOf(casa(numero).getBackground()).getCreatedFromResId());
		}
	}

	@Test
	public void desenhaDuasPalavrasCruzadasEPintaAPalavraTocadaComADicaDaPrimeira() {
		Map<String, Integer> dicas = new HashMap<String, Integer>();
		dicas.put("banana", R.string.dica_palavra_8_banana);
		dicas.put("menino", R.string.dica_palavra_9_menino);
		dicas.put("janela", R.string.dica_palavra_17_janela);
		dicas.put("pessoa", R.string.dica_palavra_18_pessoa);

		tela = JogosTest.abrirJogo(R.id.imagem_palavra_cruzada, ControllerPalavraCruzada.class);
		// The first word runs 08, 01, 09 to 12 and the second 03, 01, 02, 04, 05, so cell 01 holds
		// the second letter of both.
		String primeira = palavra("08", "01", "09", "10", "11", "12");
		String segunda = palavra("03", "01", "02", "04", "05");
		assertTrue(primeira, dicas.containsKey(primeira));
		// A segunda cruza na 2ª letra e termina em vogal (casa 05, da palavra3).
		assertTrue(segunda, Arrays.asList(primeira.charAt(1) == 'a' ? new String[] {"carro"} : new String[] {"verde", "leite"}).contains(segunda));

		// Tapping a cell of the first word paints all six of its cells green, and the second
		// word's cells plus cells 14 and 21 white.
		casa("09").performClick();
		assertBorda(R.drawable.borda_palavra_cruzada_verde, "08", "01", "09", "10", "11", "12");
		assertBorda(R.drawable.borda_palavra_cruzada_branco, "03", "02", "04", "05", "14", "21");
		TextView dica = (TextView) tela.findViewById(R.id.textoDicaPalavraCruzada);
		assertEquals(tela.getString(dicas.get(primeira)), dica.getText().toString());

		// Tapping the second word paints it green and the first white, yet the hint still shows
		// the first word's text.
		casa("04").performClick();
		assertBorda(R.drawable.borda_palavra_cruzada_verde, "03", "01", "02", "04", "05");
		assertBorda(R.drawable.borda_palavra_cruzada_branco, "08", "09", "10", "11", "12");
		assertEquals(tela.getString(dicas.get(primeira)), dica.getText().toString());

		// The crossing cell and an end cell paint the first word of their tag.
		casa("01").performClick();
		assertBorda(R.drawable.borda_palavra_cruzada_verde, "08", "01", "09", "10", "11", "12");
		assertBorda(R.drawable.borda_palavra_cruzada_branco, "03", "02", "04", "05");
		casa("06").performClick();
		assertBorda(R.drawable.borda_palavra_cruzada_verde, "03", "01", "02", "04", "05");
		assertBorda(R.drawable.borda_palavra_cruzada_branco, "08", "09", "10", "11", "12");
	}
}
