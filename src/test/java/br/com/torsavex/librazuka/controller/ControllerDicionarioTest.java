/*
 * Tests the dictionary reached from the main menu: the dialog's positive button opens the alphabet
 * index and its negative button opens the hand-configuration cards. A letter lists the seed words
 * stored under it, and a word opens a detail screen with its parameters and an animation button.
 * Each card lists the words that share its configuration. Further tests restore the cards after
 * clearing the fragment's static fields, as a new process would, and edit the database to check
 * which key the detail uses to read parameters.
 */
package br.com.torsavex.librazuka.controller;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import br.com.torsavex.librazuka.R;
import br.com.torsavex.librazuka.banco.BancoDeDados;

@RunWith(RobolectricTestRunner.class)
public class ControllerDicionarioTest {

	/** Main menu, dictionary image, then the dialog button that picks the kind of dictionary. */
	private Activity abrirDicionario(int botao) {
		ControllerMenuPrincipal menu = Robolectric.buildActivity(ControllerMenuPrincipal.class).setup().get();
		menu.findViewById(R.id.imagem_menu_dicionario).performClick();
		// AlertDialog delivers button clicks through a handler message, so the main looper is
		// idled before the started activity is read.
		ShadowAlertDialog.getLatestAlertDialog().getButton(botao).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return Telas.abrirProxima(menu);
	}


	private Activity listarLetra(String letra) {
		Activity alfabeto = abrirDicionario(AlertDialog.BUTTON_POSITIVE);
		// Letter buttons carry their letter as a view tag, for example "a", and are found by it
		// anywhere in the window.
		alfabeto.getWindow().getDecorView().findViewWithTag(letra).performClick();
		return Telas.abrirProxima(alfabeto);
	}

	/**
	 * Returns the listing rows' labels in display order. Each child is cast to TextView.
	 */
	private List<String> palavras(Activity listagem) {
		LinearLayout linear = listagem.findViewById(R.id.dicionario_linear_listagem);
		List<String> palavras = new ArrayList<String>();
		for (int i = 0; i < linear.getChildCount(); i++) {
			palavras.add(((TextView) linear.getChildAt(i)).getText().toString());
		}
		return palavras;
	}

	private Activity detalhe(Activity listagem, String palavra) {
		Telas.tocarTexto(listagem, palavra);
		return Telas.abrirProxima(listagem);
	}

	private void tocarAnimacao(Activity detalhe) {
		Telas.tocarTexto(detalhe, detalhe.getString(R.string.dicionario_ver_animacao));
	}

	private String texto(Activity tela, int id) {
		return ((TextView) tela.findViewById(id)).getText().toString();
	}

	@Test
	public void letraListaAsPalavrasComImagemDeDemonstracao() {
		Activity listagem = listarLetra("a");
		assertEquals(ControllerDicionarioListagem.class, listagem.getClass());
		// The order is the listing's own, not alphabetical: amigo comes before abacaxi.
		assertEquals(Arrays.asList("amigo", "abacaxi", "agua", "amor"), palavras(listagem));
		View item = ((LinearLayout) listagem.findViewById(R.id.dicionario_linear_listagem)).getChildAt(0);
		// Each row uses the selection background drawable.
		assertEquals(R.drawable.selecao_item_dicionario, shadowOf(item.getBackground()).getCreatedFromResId());
		// A single match and no match take the DAO's other two paths.
		assertEquals(Arrays.asList("gato"), palavras(listarLetra("g")));
		assertEquals(Arrays.asList(), palavras(listarLetra("z")));
	}

	@Test
	public void palavraAbreDetalheEAnimacaoOuAvisaQueNaoTem() {
		// The amigo detail shows its demonstration image and the five parameter texts from the
		// seed data.
		Activity detalhe = detalhe(listarLetra("a"), "amigo");
		assertEquals(R.drawable.demonstracao_palavra_amigo,
				shadowOf(((ImageView) detalhe.findViewById(R.id.parametro_imagem)).getDrawable()).getCreatedFromResId());
		assertEquals("Configuração de mão 4", texto(detalhe, R.id.parametro_config_mao_descricao));
		assertEquals("Espaço neutro", texto(detalhe, R.id.parametro_ponto_articulacao));
		assertEquals("As mãos se entrelaçam e balançam", texto(detalhe, R.id.parametro_movimento));
		assertEquals("Palmas para baixo", texto(detalhe, R.id.parametro_orientacao));
		assertEquals("Sorriso", texto(detalhe, R.id.parametro_expressao));

		// amigo has an animation, so the button starts ControllerAnimacao with animacao_amigo.
		tocarAnimacao(detalhe);
		Intent animacao = shadowOf(detalhe).getNextStartedActivity();
		assertEquals(ControllerAnimacao.class.getName(), animacao.getComponent().getClassName());
		assertEquals("animacao_amigo", animacao.getStringExtra("nome_animacao"));

		// agua has none, so no activity starts and the no-animation toast shows instead.
		Activity agua = detalhe(listarLetra("a"), "agua");
		tocarAnimacao(agua);
		assertEquals(null, shadowOf(agua).getNextStartedActivity());
		assertEquals(agua.getString(R.string.palavra_sem_animacao), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void cartasDeConfiguracaoDeMaoListamSuasPalavras() {
		Activity configMao = abrirDicionario(AlertDialog.BUTTON_NEGATIVE);
		ViewPager pagina = configMao.findViewById(R.id.pagina);
		// Jumping without smooth scrolling makes the pager create the fragment at that position,
		// so carta can fetch it by tag.
		pagina.setCurrentItem(110, false);
		View ultima = carta(configMao, 110);
		// Positions are 0-based and labels 1-based: position 110 shows "111 de 111" and image
		// dicionario_configuracao_mao_111.
		assertEquals("111 de 111", ((TextView) ultima.findViewById(R.id.dicionario_config_mao_qtd_cartas)).getText().toString());
		assertEquals(R.drawable.dicionario_configuracao_mao_111,
				shadowOf(((ImageView) ultima.findViewById(R.id.dicionario_imagem_carta)).getDrawable()).getCreatedFromResId());

		pagina.setCurrentItem(0, false);
		View primeira = carta(configMao, 0);
		assertEquals("1 de 111", ((TextView) primeira.findViewById(R.id.dicionario_config_mao_qtd_cartas)).getText().toString());
		// Tapping the first card's image opens a listing of the words with configuration 1.
		primeira.findViewById(R.id.dicionario_imagem_carta).performClick();
		// casa and menino share hand configuration 1.
		assertEquals(Arrays.asList("casa", "menino"), palavras(Telas.abrirProxima(configMao)));
	}

	@Test
	public void cartaRestauradaNumNovoProcessoMostraImagemEAbreListagem() throws Exception {
		// The first instance runs only to save its instance state and is then torn down.
		ActivityController<ControllerDicionarioConfigMao> antes = Robolectric.buildActivity(ControllerDicionarioConfigMao.class).setup();
		Bundle estado = new Bundle();
		antes.saveInstanceState(estado).pause().stop().destroy();
		// A new process starts with the fragment's static fields unset, and the system restores
		// the cards without novaInstancia.
		for (String campo : new String[] {"contexto", "packageName"}) {
			Field estatico = ControllerDicionarioConfigMaoFragmento.class.getDeclaredField(campo);
			estatico.setAccessible(true);
			estatico.set(null, null);
		}
		// Setup with the saved bundle lets the fragment manager recreate the card fragments from
		// state. With the static fields null, the card must still show its image and open its
		// listing.
		ControllerDicionarioConfigMao configMao = Robolectric.buildActivity(ControllerDicionarioConfigMao.class).setup(estado).get();
		View primeira = carta(configMao, 0);
		assertEquals(R.drawable.dicionario_configuracao_mao_1,
				shadowOf(((ImageView) primeira.findViewById(R.id.dicionario_imagem_carta)).getDrawable()).getCreatedFromResId());
		primeira.findViewById(R.id.dicionario_imagem_carta).performClick();
		assertEquals(Arrays.asList("casa", "menino"), palavras(Telas.abrirProxima(configMao)));
	}

	@Test
	public void detalheLeOsParametrosDaPalavraPeloCodigoDaPalavra() {
		// Sets the parameter row of word 4 to id 99. The amigo detail must still show
		// "Configuração de mão 4", so it has to find its parameters by the word's code rather than
		// by a matching parameter id.
		SQLiteDatabase banco = new BancoDeDados(RuntimeEnvironment.getApplication()).getWritableDatabase();
		banco.execSQL("update tb_parametro set parametro_id = ? where tb_palavra_palavra_id = ?", new Object[] {99, 4});
		banco.close();
		assertEquals("Configuração de mão 4", texto(detalhe(listarLetra("a"), "amigo"), R.id.parametro_config_mao_descricao));
	}

	/**
	 * Fetches the card fragment at a position by the FragmentPagerAdapter tag. The fragment exists
	 * only once the pager has created that page.
	 */
	private View carta(Activity configMao, int posicao) {
		Fragment fragmento = ((ControllerDicionarioConfigMao) configMao).getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.pagina + ":" + posicao);
		return fragmento.getView();
	}
}
