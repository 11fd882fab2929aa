/*
 * Checks PalavraCruzada.buscarPalavra against the bundled database. The method takes a length, a
 * count of crossings, the 1-based positions of the crossings and the letters they must hold. The
 * second test lists every six-letter word with a vowel in position 2, the only shape tried here
 * for the first word. For each one it requires a hint string resource and at least one five-letter
 * word that crosses it.
 */
package br.com.torsavex.librazuka.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import br.com.torsavex.librazuka.banco.BancoDeDados;
import br.com.torsavex.librazuka.to.PalavraTO;

@RunWith(RobolectricTestRunner.class)
public class PalavraCruzadaTest {

	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * One instance serves both tests; its database comes from the test application context.
	 */
	private final PalavraCruzada palavraCruzada = new PalavraCruzada(app);

	@Test
	public void buscaPalavraPeloTamanhoEPelasLetrasDasInterseccoes() {
		// Six letters with "a" in position 2: two words fit, and either may be picked.
		PalavraTO primeira = palavraCruzada.buscarPalavra(6, 1, new int[] {2}, new String[] {"a"});
		assertTrue(Arrays.asList("8 banana", "17 janela").contains(primeira.getPalavraCodigo() + " " + primeira.getPalavraDescricao()));
		// Five letters with "a" in position 2 and "o" in position 5 leaves only carro.
		PalavraTO segunda = palavraCruzada.buscarPalavra(5, 2, new int[] {2, 5}, new String[] {"a", "o"});
		assertEquals("5 carro", segunda.getPalavraCodigo() + " " + segunda.getPalavraDescricao());
		// Sem palavra (a tela sorteia outra vogal) e com aspas na letra: volta vazia, sem erro.
		assertNull(palavraCruzada.buscarPalavra(6, 1, new int[] {2}, new String[] {"i"}).getPalavraDescricao());
		assertNull(palavraCruzada.buscarPalavra(5, 1, new int[] {2}, new String[] {"'"}).getPalavraDescricao());
	}

	@Test
	public void todaPrimeiraPalavraPossivelTemDicaESegundaPalavra() {
		// substr is 1-based in SQLite, so this picks six-letter words whose second letter is a
		// vowel.
		Cursor cursor = new BancoDeDados(app).getReadableDatabase().rawQuery("select palavra_id, palavra_descricao from tb_palavra"
				+ " where length(palavra_descricao) = 6 and substr(palavra_descricao, 2, 1) in ('a', 'e', 'i', 'o', 'u')", null);
		// Exactly four such words are expected in the seeded table.
		assertEquals(4, cursor.getCount());
		while (cursor.moveToNext()) {
			// Hint resources are named by id and word, e.g. dica_palavra_8_banana; a lookup that
			// returns 0 means no such string.
			String nome = "dica_palavra_" + cursor.getInt(0) + "_" + cursor.getString(1);
			assertNotEquals(nome, 0, app.getResources().getIdentifier(nome, "string", app.getPackageName()));
			String segunda = null;
			for (String vogal : new String[] {"a", "e", "i", "o", "u"}) {
				// The second word must have, in position 2, the first word's second letter and, in
				// position 5, some vowel; each vowel is tried.
				PalavraTO palavra = palavraCruzada.buscarPalavra(5, 2, new int[] {2, 5}, new String[] {cursor.getString(1).substring(1, 2), vogal});
				// It keeps the last word found; all that matters is that at least one vowel gives
				// a match.
				if (palavra.getPalavraDescricao() != null) segunda = palavra.getPalavraDescricao();
			}
			assertNotNull(cursor.getString(1), segunda);
		}
		cursor.close();
	}
}
