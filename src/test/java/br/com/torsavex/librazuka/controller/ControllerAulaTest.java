/*
 * Drives the lesson screens through the real navigation path: main menu, lessons image, then one
 * lesson, opening each screen the previous click started. The alphabet and number lessons are
 * checked for the prompt toast before a choice, the sign image after a choice, and the animation
 * intent on a long press. Every letter, digit and seed-data word name is then played on the
 * animation screen, which must start on frame 0 and reach frame 1. The grammar pager is checked
 * page by page for its title, child count, first and last texts.
 */
package br.com.torsavex.librazuka.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerTitleStrip;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.time.Duration;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import br.com.torsavex.librazuka.R;

/** Lessons (jobs 6 to 10), reached from the main menu's lessons image. */
@RunWith(RobolectricTestRunner.class)
public class ControllerAulaTest {

	/**
	 * Each step opens the screen that the previous click started. The menu is built fresh, so
	 * every call starts from the same clean menu.
	 */
	private Activity abrirAula(int imagem) throws Exception {
		Activity menu = Robolectric.buildActivity(ControllerMenuPrincipal.class).setup().get();
		menu.findViewById(R.id.imagem_menu_teoria).performClick();
		Activity aula = Telas.abrirProxima(menu);
		aula.findViewById(imagem).performClick();
		return Telas.abrirProxima(aula);
	}

	/** Opens the lesson and taps its intro button, found by its label. */
	private Activity abrirQuadro(int imagem, int rotuloBotao) throws Exception {
		Activity licao = abrirAula(imagem);
		Telas.tocarTexto(licao, licao.getString(rotuloBotao));
		return licao;
	}

	@Test
	public void menuDeAulasAbreAlfabetoNumerosEGramatica() throws Exception {
		// Each abrirAula call rebuilds the whole path, so the three checks share no screens.
		assertTrue(abrirAula(R.id.imagem_alfabeto) instanceof ControllerAlfabeto);
		assertTrue(abrirAula(R.id.imagem_numeros) instanceof ControllerNumero);
		assertTrue(abrirAula(R.id.imagem_gramatica) instanceof ControllerGramatica);
	}

	/** Long press before a choice asks for one; a choice shows the sign, a tap hints, a long press animates. */
	private void conferirLicao(int imagem, int rotuloBotao, int botao, int mao, String animacao, int pedido) throws Exception {
		Activity licao = abrirQuadro(imagem, rotuloBotao);
		ImageView sinal = licao.findViewById(R.id.textoEmLibras);
		// The long press comes before any choice, so the prompt toast (pedido) must show and no
		// activity may start.
		sinal.performLongClick();
		assertEquals(licao.getString(pedido), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(licao).getNextStartedActivity());

		licao.findViewById(botao).performClick();
		// The sign is checked by the drawable resource it was created from, for example
		// R.drawable.alfabeto_b_mao after tapping b.
		assertEquals(mao, shadowOf(sinal.getDrawable()).getCreatedFromResId());
		sinal.performClick();
		assertEquals(licao.getString(R.string.clique_segure_animacao), ShadowToast.getTextOfLatestToast());
		// Only after a choice does a long press start ControllerAnimacao, with the name minus the
		// _mao suffix, for example alfabeto_b.
		sinal.performLongClick();
		Intent intent = shadowOf(licao).getNextStartedActivity();
		assertEquals(ControllerAnimacao.class.getName(), intent.getComponent().getClassName());
		assertEquals(animacao, intent.getStringExtra("nome_animacao"));
	}

	@Test
	public void alfabetoMostraOSinalDaLetraEPedeAnimacao() throws Exception {
		conferirLicao(R.id.imagem_alfabeto, R.string.teoria_botao_alfabeto, R.id.b, R.drawable.alfabeto_b_mao, "alfabeto_b", R.string.selecione_uma_letra);
	}

	@Test
	public void numerosMostramOSinalDoNumeroEPedemAnimacao() throws Exception {
		conferirLicao(R.id.imagem_numeros, R.string.teoria_botao_numeros, R.id.numero_7, R.drawable.numero_7_mao, "numero_7", R.string.selecione_um_numero);
	}

	/** The animation screen shows the named animation-list, starting on the given frame, and plays it. */
	private void conferirAnimacao(Intent intent, String primeiroQuadro) {
		// Builds the animation screen straight from the captured intent. Every name the app sends
		// must resolve to an animation-list drawable, or the cast and start in onCreate fail
		// during setup.
		Activity tela = Robolectric.buildActivity(ControllerAnimacao.class, intent).setup().get();
		AnimationDrawable animacao = (AnimationDrawable) ((ImageView) tela.findViewById(R.id.imagem_animacao)).getDrawable();
		// Word animations pass null because their frame names are not known here. Letters and
		// digits follow a first-frame rule, for example alfabeto_a starts on alfabeto_a_mao.
		if (primeiroQuadro != null) {
			assertEquals(primeiroQuadro, tela.getResources().getResourceEntryName(shadowOf(animacao.getFrame(0)).getCreatedFromResId()));
		}
		// Right after start the current frame is frame 0. After 500 ms of looper time it must be
		// frame 1, which holds only if the first frame lasts at most 500 ms.
		assertSame(animacao.getFrame(0), animacao.getCurrent());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		// The animation name is the failure message, so a stalled animation reports which one it
		// was.
		assertSame(intent.getStringExtra("nome_animacao"), animacao.getFrame(1), animacao.getCurrent());
	}

	@Test
	public void animacaoTocaCadaNomeQueOAppEnvia() throws Exception {
		Activity alfabeto = abrirQuadro(R.id.imagem_alfabeto, R.string.teoria_botao_alfabeto);
		for (char letra = 'a'; letra <= 'z'; letra++) {
			// Letter buttons have ids named by the letter itself, looked up by name, for example
			// 'q' gives R.id.q.
			alfabeto.findViewById(alfabeto.getResources().getIdentifier("" + letra, "id", alfabeto.getPackageName())).performClick();
			alfabeto.findViewById(R.id.textoEmLibras).performLongClick();
			// Each long press starts exactly one activity, and it is read at once so the queue
			// stays aligned with the letter just chosen.
			conferirAnimacao(shadowOf(alfabeto).getNextStartedActivity(), "alfabeto_" + letra + "_mao");
		}
		Activity numeros = abrirQuadro(R.id.imagem_numeros, R.string.teoria_botao_numeros);
		for (int numero = 0; numero <= 9; numero++) {
			numeros.findViewById(numeros.getResources().getIdentifier("numero_" + numero, "id", numeros.getPackageName())).performClick();
			numeros.findViewById(R.id.textoEmLibras).performLongClick();
			conferirAnimacao(shadowOf(numeros).getNextStartedActivity(), "numero_" + numero + "_mao");
		}
		// Words send their palavra_animacao (dictionary, build-a-word); every non-empty one of the seed data.
		String palavras = new String(alfabeto.getAssets().open("registros_tabela_palavra.xml").readAllBytes(), "UTF-8");
		// Only word-character names match, so an empty palavra_animacao element is skipped rather
		// than played.
		Matcher nome = Pattern.compile("<palavra_animacao>(\\w+)</palavra_animacao>").matcher(palavras);
		int quantidade = 0;
		while (nome.find()) {
			conferirAnimacao(new Intent().putExtra("nome_animacao", nome.group(1)), null);
			quantidade++;
		}
		// Pins the seed data at 17 words with an animation name. Adding or removing one in
		// registros_tabela_palavra.xml must change this count.
		assertEquals(17, quantidade);
	}

	@Test
	public void gramaticaTemCincoPaginasTituladasComConteudo() throws Exception {
		Activity gramatica = abrirAula(R.id.imagem_gramatica);
		ViewPager pagina = gramatica.findViewById(R.id.pagina);
		PagerTitleStrip faixa = null;
		// The title strip is a child of the ViewPager itself and is found by its type among the
		// pager's children.
		for (int i = 0; i < pagina.getChildCount(); i++) {
			if (pagina.getChildAt(i) instanceof PagerTitleStrip) faixa = (PagerTitleStrip) pagina.getChildAt(i);
		}
		int[] nomes = { R.string.teoria_gramatica_topico1, R.string.teoria_gramatica_topico2, R.string.teoria_gramatica_topico3,
				R.string.teoria_gramatica_topico4, R.string.teoria_gramatica_topico5 };
		int[] titulos = { R.string.teoria_gramatica_topico1_titulo, R.string.teoria_gramatica_topico2_titulo,
				R.string.teoria_gramatica_topico3_titulo, R.string.teoria_gramatica_topico4_titulo, R.string.teoria_gramatica_topico5_titulo };
		// Expected child counts of each topic's content layout, by page. The first child is the
		// title and the last is the reference text, so each count also locates the last child, for
		// example index 31 on page 5.
		int[] vistas = { 14, 11, 5, 4, 32 };
		assertEquals(5, pagina.getAdapter().getCount());
		for (int i = 0; i < 5; i++) {
			pagina.setCurrentItem(i);
			// Idling lets the page switch settle and the title strip update before it is read.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
			// The strip's second child is the current page's title, which the strip shows
			// upper-cased in the default locale.
			assertEquals(gramatica.getString(nomes[i]).toUpperCase(Locale.getDefault()), ((TextView) faixa.getChildAt(1)).getText().toString());
			// Page fragments are found by the tag format FragmentPagerAdapter uses,
			// android:switcher:<pager id>:<position>.
			ViewGroup conteudo = (LinearLayout) ((FragmentActivity) gramatica).getSupportFragmentManager()
					.findFragmentByTag("android:switcher:" + R.id.pagina + ":" + i).getView().findViewById(R.id.linear_topico_conteudo);
			assertEquals(vistas[i], conteudo.getChildCount());
			assertEquals(gramatica.getString(titulos[i]), ((TextView) conteudo.getChildAt(0)).getText().toString());
			assertEquals(gramatica.getString(R.string.teoria_gramatica_texto_referencia),
					((TextView) conteudo.getChildAt(vistas[i] - 1)).getText().toString());
			// Only topic 4 is checked for a figure: its third child must show the detail image.
			if (i == 3) {
				ImageView figura = (ImageView) conteudo.getChildAt(2);
				assertEquals(R.drawable.teoria_gramatica_topico4_detalhe_1, shadowOf(figura.getDrawable()).getCreatedFromResId());
			}
		}
	}
}
