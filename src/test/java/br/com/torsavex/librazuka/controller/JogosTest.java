/*
 * Drives the games menu and two of the games through their real screens under Robolectric, tapping
 * views and following the intents each screen starts. The helpers at the top open a game the way a
 * user would: main menu, then games image, then game image, with each intent rebuilt into the next
 * activity. The word-building tests read the shown word from the name of the picture's drawable
 * and read the slots as the text of a row of views. The memory test advances the main looper to
 * let card flips and the turn-back delay run.
 */
package br.com.torsavex.librazuka.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import br.com.torsavex.librazuka.R;

@RunWith(RobolectricTestRunner.class)
public class JogosTest {

	/**
	 * Returns the intent the click started, or null if it started nothing; getNextStartedActivity
	 * also consumes it, so the next call sees older intents.
	 */
	private static Intent tocar(Activity tela, int id) {
		tela.findViewById(id).performClick();
		return shadowOf(tela).getNextStartedActivity();
	}

	private static ControllerJogo abrirMenuJogos() {
		ControllerMenuPrincipal menu = Robolectric.buildActivity(ControllerMenuPrincipal.class).setup().get();
		// The games menu is built from the very intent the main menu started, so any extras it
		// carries reach the games screen.
		return Robolectric.buildActivity(ControllerJogo.class, tocar(menu, R.id.imagem_menu_jogos)).setup().get();
	}

	/** Main menu, games image, then the game's image on the games menu. */
	static <T extends Activity> T abrirJogo(int imagem, Class<T> jogo) {
		return Robolectric.buildActivity(jogo, tocar(abrirMenuJogos(), imagem)).setup().get();
	}

	/** Name of the drawable an ImageView shows, e.g. "imagem_casa". */
	private static String figura(Activity tela, int id) {
		// Robolectric records the resource id each drawable was loaded from, and this turns it
		// back into its entry name.
		int recurso = shadowOf(((ImageView) tela.findViewById(id)).getDrawable()).getCreatedFromResId();
		return tela.getResources().getResourceEntryName(recurso);
	}

	@Test
	public void menuDeJogosAbreOsQuatroJogos() {
		ControllerJogo jogos = abrirMenuJogos();
		assertEquals(ControllerMontarPalavra.class.getName(), tocar(jogos, R.id.imagem_montar_palavra).getComponent().getClassName());
		assertEquals(ControllerJogoDaMemoria.class.getName(), tocar(jogos, R.id.imagem_jogo_da_memoria).getComponent().getClassName());
		assertEquals(ControllerCacaPalavra.class.getName(), tocar(jogos, R.id.imagem_caca_palavras).getComponent().getClassName());
		assertEquals(ControllerPalavraCruzada.class.getName(), tocar(jogos, R.id.imagem_palavra_cruzada).getComponent().getClassName());
	}

	private static void confereInstrucoes(Activity jogo, int texto) {
		// Opening a game starts its instructions screen right away, so the activity it started
		// last is expected to be the instructions.
		ControllerInstrucao instrucao = (ControllerInstrucao) Telas.abrirProxima(jogo);
		assertEquals(jogo.getString(texto), ((TextView) instrucao.findViewById(R.id.textoDeInstrucoes)).getText().toString());
	}

	@Test
	public void jogoAbreSuasInstrucoesPorCima() {
		confereInstrucoes(abrirJogo(R.id.imagem_montar_palavra, ControllerMontarPalavra.class), R.string.instrucoes_montar_palavra);
		confereInstrucoes(abrirJogo(R.id.imagem_jogo_da_memoria, ControllerJogoDaMemoria.class), R.string.instrucoes_jogo_memoria);
	}

	private static String palavraMostrada(ControllerMontarPalavra tela) {
		// Cuts the "imagem_" prefix off the picture name, e.g. "imagem_casa" gives "casa", so the
		// word is taken from what is shown.
		return figura(tela, R.id.imagem_montar_palavra).substring("imagem_".length());
	}

	private static String espacos(ControllerMontarPalavra tela) {
		ViewGroup linha = tela.findViewById(R.id.linear_layout_dentro_scroll_2);
		String texto = "";
		// Joins the text of each slot in order; an empty slot reads "_", so a five-letter word
		// with "ca" typed reads "ca___".
		for (int i = 0; i < linha.getChildCount(); i++) {
			texto += ((TextView) linha.getChildAt(i)).getText();
		}
		return texto;
	}

	/** Taps the button that shows the given text. */
	private static void apertar(Activity tela, int texto) {
		Telas.tocarTexto(tela, tela.getString(texto));
	}

	private static void digitar(ControllerMontarPalavra tela, String letras) {
		for (char letra : letras.toCharArray()) {
			// Each letter key's view id is looked up by name, e.g. 'c' gives montar_palavra_c.
			tela.findViewById(tela.getResources().getIdentifier("montar_palavra_" + letra, "id", tela.getPackageName())).performClick();
		}
	}

	@Test
	public void montarPalavraComTecladoApagarLimparEVerificar() {
		ControllerMontarPalavra tela = abrirJogo(R.id.imagem_montar_palavra, ControllerMontarPalavra.class);
		String palavra = palavraMostrada(tela);
		assertEquals("_".repeat(palavra.length()), espacos(tela));

		// The keyboard holds the 26 hand signs, shuffled.
		ViewGroup teclado = tela.findViewById(R.id.linear_layout_dentro_scroll_1);
		String ordem = "";
		for (int i = 0; i < teclado.getChildCount(); i++) {
			// The key's drawable, e.g. "alfabeto_c", must match its own id, "montar_palavra_c";
			// character 9, right after "alfabeto_", is the letter.
			String nome = figura(tela, teclado.getChildAt(i).getId());
			assertEquals(tela.getResources().getResourceEntryName(teclado.getChildAt(i).getId()),
					"montar_palavra_" + nome.charAt("alfabeto_".length()));
			ordem += nome.charAt("alfabeto_".length());
		}
		assertEquals(26, ordem.length());
		// A shuffle lands in alphabetical order only with a chance of one in 26 factorial, so this
		// check is not expected to fail by chance.
		assertNotEquals("abcdefghijklmnopqrstuvwxyz", ordem);

		digitar(tela, palavra.substring(0, 2));
		assertEquals(palavra.substring(0, 2) + "_".repeat(palavra.length() - 2), espacos(tela));
		// Delete removes only the last typed letter, leaving the first one in place.
		apertar(tela, R.string.botao_apagar_letra);
		assertEquals(palavra.charAt(0) + "_".repeat(palavra.length() - 1), espacos(tela));
		apertar(tela, R.string.botao_limpar_palavra);
		assertEquals("_".repeat(palavra.length()), espacos(tela));

		// A wrong word only clears the slots.
		digitar(tela, "z".repeat(palavra.length()));
		// No dialog appears, and the slots come back empty.
		apertar(tela, R.string.botao_verificar_palavra);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("_".repeat(palavra.length()), espacos(tela));

		digitar(tela, palavra);
		assertEquals(palavra, espacos(tela));
		apertar(tela, R.string.botao_verificar_palavra);
		AlertDialog sucesso = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(sucesso.isShowing());
		assertEquals(tela.getString(R.string.parabens_acertou), shadowOf(sucesso).getMessage().toString());
		// After a right answer a new word is shown, so the blanks are counted from the word now
		// displayed, not the old one.
		assertEquals("_".repeat(palavraMostrada(tela).length()), espacos(tela));
	}

	@Test
	public void toqueLongoNaFiguraMostraAnimacaoOuAviso() {
		ControllerMontarPalavra tela = abrirJogo(R.id.imagem_montar_palavra, ControllerMontarPalavra.class);
		// Consumes the instructions intent that opening the game started, so the next read sees
		// only what the long press starts.
		shadowOf(tela).getNextStartedActivity();
		boolean comAnimacao = false, semAnimacao = false;
		// Words come up at random, so the loop tries up to 500 words until it has seen both a word
		// with an animation and one without.
		for (int vez = 0; vez < 500 && !(comAnimacao && semAnimacao); vez++) {
			String palavra = palavraMostrada(tela);
			ShadowToast.reset();
			tela.findViewById(R.id.imagem_montar_palavra).performLongClick();
			Intent animacao = shadowOf(tela).getNextStartedActivity();
			// These two words are the ones expected to have no animation; they show a toast and
			// start nothing.
			if (palavra.equals("escola") || palavra.equals("agua")) {
				semAnimacao = true;
				assertNull(animacao);
				assertEquals(tela.getString(R.string.palavra_sem_animacao), ShadowToast.getTextOfLatestToast());
			} else {
				comAnimacao = true;
				assertEquals(ControllerAnimacao.class.getName(), animacao.getComponent().getClassName());
				assertEquals("animacao_" + palavra, animacao.getStringExtra("nome_animacao"));
			}
			// Next word moves on, so each pass tests a new random word.
			apertar(tela, R.string.botao_proxima_palavra);
		}
		assertTrue(comAnimacao && semAnimacao);
	}

	private static void virar(ControllerJogoDaMemoria tela, int carta) {
		tela.findViewById(carta).performClick();
		// The flip is left 350 ms to finish before the card's drawable is read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350));
	}

	@Test
	public void jogoDaMemoriaParCertoFicaAbertoParErradoVolta() {
		ControllerJogoDaMemoria tela = abrirJogo(R.id.imagem_jogo_da_memoria, ControllerJogoDaMemoria.class);
		for (int i = 1; i <= 28; i++) {
			// All 28 cards start face down, showing the logo drawable.
			assertEquals("logo_librazuka_memoria", figura(tela, tela.getResources().getIdentifier("carta" + i, "id", tela.getPackageName())));
		}
		// carta1 shows a letter and carta7 its hand sign.
		virar(tela, R.id.carta1);
		String letra = figura(tela, R.id.carta1).replace("jogo_da_memoria_letra_", "");
		assertEquals(1, letra.length());
		virar(tela, R.id.carta7);
		assertEquals("jogo_da_memoria_mao_" + letra, figura(tela, R.id.carta7));
		// After 2 seconds a matched pair is still face up.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals("jogo_da_memoria_letra_" + letra, figura(tela, R.id.carta1));
		assertEquals("jogo_da_memoria_mao_" + letra, figura(tela, R.id.carta7));

		// carta2 and carta3 are not a pair: both turn back.
		virar(tela, R.id.carta2);
		virar(tela, R.id.carta3);
		// Each card keeps its own face while shown: carta2 holds a hand sign and carta3 a letter.
		assertTrue(figura(tela, R.id.carta2).startsWith("jogo_da_memoria_mao_"));
		assertTrue(figura(tela, R.id.carta3).startsWith("jogo_da_memoria_letra_"));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		// After 2 seconds both cards of a wrong pair are face down again.
		assertEquals("logo_librazuka_memoria", figura(tela, R.id.carta2));
		assertEquals("logo_librazuka_memoria", figura(tela, R.id.carta3));

		// A card turned back can be turned again.
		virar(tela, R.id.carta2);
		assertTrue(figura(tela, R.id.carta2).startsWith("jogo_da_memoria_mao_"));
	}
}
