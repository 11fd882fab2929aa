/*
 * Tests the main menu: each image opens its screen, and the dictionary image asks in a dialog
 * which dictionary to open. The options menu opens Informação and Sobre, and Sair finishes the
 * menu. Further tests check that each tagged link on the information screen starts a VIEW intent
 * for its tag. They also check that augmented reality shows a loading toast, opens the
 * instructions at eight seconds only while still running, and that its Sair button returns to the
 * menu.
 */
package br.com.torsavex.librazuka.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import br.com.torsavex.librazuka.R;

@RunWith(RobolectricTestRunner.class)
public class ControllerMenuPrincipalTest {

	/**
	 * A fresh menu for each test, since JUnit creates a new instance of this class for each test
	 * method.
	 */
	private final ControllerMenuPrincipal menu = Robolectric.buildActivity(ControllerMenuPrincipal.class).setup().get();

	/**
	 * Takes the most recent started intent. Each call needs a click that started an activity just
	 * before it.
	 */
	private String proximaTela(Activity activity) {
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void cadaImagemDoMenuAbreSuaTela() {
		menu.findViewById(R.id.imagem_menu_teoria).performClick();
		assertEquals(ControllerAula.class.getName(), proximaTela(menu));
		menu.findViewById(R.id.imagem_menu_jogos).performClick();
		assertEquals(ControllerJogo.class.getName(), proximaTela(menu));

		// On the default screen the four images do not fit: the dictionary image is scrolled to, whole.
		View dicionario = menu.findViewById(R.id.imagem_menu_dicionario);
		// Asking for the whole view's rectangle makes the scrolling parent bring it fully into
		// view. The visible part must then be as tall as the view.
		Rect inteira = new Rect(0, 0, dicionario.getWidth(), dicionario.getHeight());
		dicionario.requestRectangleOnScreen(inteira, true);
		Rect visivel = new Rect();
		assertTrue(dicionario.getHeight() > 0 && dicionario.getGlobalVisibleRect(visivel));
		assertEquals(inteira.height(), visivel.height());
		dicionario.performClick();
		AlertDialog escolha = ShadowAlertDialog.getLatestAlertDialog();
		// Positive opens the alphabet dictionary and negative the hand-configuration one. Idling
		// delivers the button's click message.
		escolha.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(ControllerDicionarioAlfabeto.class.getName(), proximaTela(menu));
		menu.findViewById(R.id.imagem_menu_dicionario).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(ControllerDicionarioConfigMao.class.getName(), proximaTela(menu));
	}

	@Test
	public void menuDeOpcoesAbreInformacaoESobreESairFechaOMenu() {
		shadowOf(menu).clickMenuItem(R.id.menu_informacao);
		assertEquals(ControllerInformacaoImportante.class.getName(), proximaTela(menu));
		shadowOf(menu).clickMenuItem(R.id.menu_sobre);
		ControllerSobre sobre = (ControllerSobre) Telas.abrirProxima(menu);
		// Sobre's content root is a scrolling container whose first child holds the about text.
		ViewGroup rolagem = (ViewGroup) ((ViewGroup) sobre.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(sobre.getString(R.string.texto_sobre), ((TextView) rolagem.getChildAt(0)).getText().toString());
		shadowOf(menu).clickMenuItem(R.id.menu_sair);
		assertTrue(menu.isFinishing());
	}

	@Test
	public void informacaoImportanteAbreCadaLinkNoNavegador() {
		shadowOf(menu).clickMenuItem(R.id.menu_informacao);
		ControllerInformacaoImportante informacao = (ControllerInformacaoImportante) Telas.abrirProxima(menu);
		// The links sit two levels under the content root. Only children with a tag are links, and
		// the tag is the address each one must open.
		ViewGroup links = (ViewGroup) ((ViewGroup) informacao.findViewById(android.R.id.content)).getChildAt(0);
		links = (ViewGroup) links.getChildAt(0);
		int abertos = 0;
		for (int i = 0; i < links.getChildCount(); i++) {
			Object tag = links.getChildAt(i).getTag();
			if (tag != null) {
				links.getChildAt(i).performClick();
				Intent visualizar = shadowOf(informacao).getNextStartedActivity();
				assertEquals(Intent.ACTION_VIEW, visualizar.getAction());
				assertEquals(tag, visualizar.getDataString());
				abertos++;
			}
		}
		// The screen must hold exactly two tagged links.
		assertEquals(2, abertos);
	}

	@Test
	public void realidadeAumentadaAvisaMostraOPlayerEDepoisSairEInstrucoes() {
		menu.findViewById(R.id.imagem_menu_realidade_aumentada).performClick();
		// The loading toast appears at the tap, before the augmented reality screen is built.
		assertEquals(menu.getString(R.string.carregando_realidade), ShadowToast.getTextOfLatestToast());
		ControllerRealidadeAumentada realidade = (ControllerRealidadeAumentada) Telas.abrirProxima(menu);

		// At 7 s nothing has started. One more second reaches 8 s, when the instructions open with
		// their text.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
		assertEquals(null, shadowOf(realidade).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		ControllerInstrucao instrucao = (ControllerInstrucao) Telas.abrirProxima(realidade);
		assertEquals(realidade.getString(R.string.instrucoes_realidade_aumentada),
				((TextView) instrucao.findViewById(R.id.textoDeInstrucoes)).getText().toString());

		ViewGroup player = (ViewGroup) ((ViewGroup) realidade.findViewById(android.R.id.content)).getChildAt(0);
		// The Sair button is the player's last child.
		Button sair = (Button) player.getChildAt(player.getChildCount() - 1);
		assertEquals("Sair", sair.getText().toString());
		sair.performClick();
		// Sair starts the main menu and finishes the augmented reality screen.
		assertEquals(ControllerMenuPrincipal.class.getName(), proximaTela(realidade));
		assertTrue(realidade.isFinishing());
	}

	@Test
	public void sairDaRealidadeAumentadaAntesDosOitoSegundosNaoAbreInstrucoes() {
		menu.findViewById(R.id.imagem_menu_realidade_aumentada).performClick();
		ActivityController<ControllerRealidadeAumentada> realidade = Robolectric
				.buildActivity(ControllerRealidadeAumentada.class, shadowOf(menu).getNextStartedActivity()).setup();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		// Finishing and destroying the screen at 5 s must cancel the pending timer. With 10 s
		// elapsed in total, no instructions start.
		realidade.get().finish();
		realidade.pause().stop().destroy();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertEquals(null, shadowOf(realidade.get()).getNextStartedActivity());
	}
}
