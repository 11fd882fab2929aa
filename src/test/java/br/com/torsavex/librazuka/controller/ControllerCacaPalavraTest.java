/*
 * Plays the word-search game the way a user would, on 80 image cells, reading the seven hidden
 * words from the hints screen. A cell's drawable name holds its letter and colour. The helpers
 * scan rows and columns of the 8-wide grid for black cells spelling a word, tap them and press
 * Verificar, and a found word turns blue. The tests cover a wrong selection, Limpar, the per-word
 * toast, the win dialog and the fresh board, and check that the hints hide found words.
 */
package br.com.torsavex.librazuka.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import br.com.torsavex.librazuka.R;

@RunWith(RobolectricTestRunner.class)
public class ControllerCacaPalavraTest {

	@Test
	public void achaAsSetePalavrasVenceERecomecaComNovoQuadro() {
		ControllerCacaPalavra tela = JogosTest.abrirJogo(R.id.imagem_caca_palavras, ControllerCacaPalavra.class);
		// Opening the game starts the instructions screen first, with its text in the instrucoes
		// extra.
		Intent instrucao = shadowOf(tela).getNextStartedActivity();
		assertEquals(ControllerInstrucao.class.getName(), instrucao.getComponent().getClassName());
		assertEquals(tela.getString(R.string.instrucoes_caca_palavras), instrucao.getStringExtra("instrucoes"));
		List<String> palavras = palavras(abrirDicas(tela));

		// Seleção errada volta ao preto; "Limpar" desfaz a seleção.
		ImageView celula = celula(tela, 1);
		// A single cell can never be a word, since words have 4 to 8 letters. Verifying it must
		// turn it from green back to black.
		celula.performClick();
		assertTrue(imagem(celula).endsWith("_verde"));
		tocar(tela, R.string.botao_verificar);
		assertTrue(imagem(celula).endsWith("_preto"));
		celula.performClick();
		tocar(tela, R.string.botao_limpar);
		assertTrue(imagem(celula).endsWith("_preto"));

		// The toast counts found words, for example "palavra 3/7" after the third. The seventh
		// word shows the win dialog instead, so its toast is not checked.
		for (int i = 0; i < 7; i++) {
			encontrar(tela, palavras.get(i));
			if (i < 6) {
				assertEquals("Parab\u00e9ns, palavra " + (i + 1) + "/7 encontrada! (" + palavras.get(i).toUpperCase() + ")",
						ShadowToast.getTextOfLatestToast());
			}
		}
		assertEquals(tela.getString(R.string.todas_palavras_encontradas),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

		// Novo quadro: tudo preto, instruções de novo, e a contagem recomeça.
		assertEquals(ControllerInstrucao.class.getName(), shadowOf(tela).getNextStartedActivity().getComponent().getClassName());
		// Cells are numbered 1 to 80, and the new board starts with every one of them black.
		for (int n = 1; n <= 80; n++) {
			assertTrue(imagem(celula(tela, n)).endsWith("_preto"));
		}
		// The new board's first hint word must be findable, and the toast count must restart at 1.
		String nova = palavras(abrirDicas(tela)).get(0);
		encontrar(tela, nova);
		assertEquals("Parab\u00e9ns, palavra 1/7 encontrada! (" + nova.toUpperCase() + ")", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void dicasListamAsPalavrasSemNumerosEEscondemAsEncontradas() {
		ControllerCacaPalavra tela = JogosTest.abrirJogo(R.id.imagem_caca_palavras, ControllerCacaPalavra.class);
		List<String> palavras = palavras(abrirDicas(tela));
		assertEquals(7, palavras.size());
		for (String palavra : palavras) {
			assertTrue(palavra, palavra.matches("[a-z]{4,8}"));
		}

		// Finding the third word must hide only dicas_palavra_3 on the reopened hints screen. The
		// other labels stay visible and in the same order.
		encontrar(tela, palavras.get(2));
		ControllerDica dica = abrirDicas(tela);
		for (int i = 1; i <= 7; i++) {
			TextView texto = (TextView) dica.findViewById(id(dica, "dicas_palavra_" + i));
			assertEquals(palavras.get(i - 1), texto.getText().toString());
			assertEquals(i == 3 ? View.INVISIBLE : View.VISIBLE, texto.getVisibility());
		}
	}

	/** Como o jogador: procura a palavra em linha ou coluna, toca de trás para frente e verifica. */
	private static void encontrar(Activity tela, String palavra) {
		for (int inicio = 1; inicio <= 80; inicio++) {
			// Step 1 walks right along a row, and step 8 walks down a column of the 8-wide grid.
			for (int passo : new int[] {1, 8}) {
				List<ImageView> celulas = new ArrayList<ImageView>();
				// The row test stops a horizontal walk from wrapping: from cell 7, cells 7 and 8
				// are in row 0 but cell 9 is in row 1. The n <= 80 test stops columns at the
				// bottom.
				for (int k = 0, n = inicio; k < palavra.length() && n <= 80
						&& (passo == 8 || (n - 1) / 8 == (inicio - 1) / 8); k++, n += passo) {
					String nome = imagem(celula(tela, n));
					// Index 18 is the letter in caca_palavras_mao_<letra>_<cor>, after its
					// 18-character prefix. Only black cells count, so letters of found words are
					// not reused.
					if (nome.charAt(18) != palavra.charAt(k) || !nome.endsWith("_preto")) break;
					celulas.add(celula(tela, n));
				}
				if (celulas.size() < palavra.length()) continue;
				// Cells are tapped from last to first, so this also checks that the game accepts a
				// word selected backwards.
				for (int k = celulas.size() - 1; k >= 0; k--) celulas.get(k).performClick();
				tocar(tela, R.string.botao_verificar);
				// A blue first cell means the game accepted the word. Otherwise the cells were a
				// false lead with the same letters, they are reset to black, and the search goes
				// on.
				if (imagem(celulas.get(0)).endsWith("_azul")) return;
			}
		}
		fail("palavra não encontrada: " + palavra);
	}

	private static ControllerDica abrirDicas(Activity tela) {
		// Tapping Dica starts ControllerDica, which is then built and returned.
		tocar(tela, R.string.botao_dica);
		return (ControllerDica) Telas.abrirProxima(tela);
	}

	/**
	 * Reads the seven hint labels in order, dicas_palavra_1 to dicas_palavra_7, whether visible or
	 * not.
	 */
	private static List<String> palavras(ControllerDica dica) {
		List<String> palavras = new ArrayList<String>();
		for (int i = 1; i <= 7; i++) {
			palavras.add(((TextView) dica.findViewById(id(dica, "dicas_palavra_" + i))).getText().toString());
		}
		return palavras;
	}

	private static void tocar(Activity tela, int texto) {
		Telas.tocarTexto(tela, tela.getString(texto));
	}

	private static ImageView celula(Activity tela, int n) {
		return (ImageView) tela.findViewById(id(tela, "caca_palavras_letra_" + n));
	}

	/** Nome do desenho mostrado, "caca_palavras_mao_<letra>_<cor>". */
	private static String imagem(ImageView celula) {
		return celula.getResources().getResourceEntryName(shadowOf(celula.getDrawable()).getCreatedFromResId());
	}

	/**
	 * Resolves a view id by its resource name at run time, for ids that carry a number in the
	 * name.
	 */
	private static int id(Activity tela, String nome) {
		return tela.getResources().getIdentifier(nome, "id", tela.getPackageName());
	}
}
