/*
 * Checks the splash screen end to end under Robolectric, on its first and its second run in one
 * test. On the first run it expects the first-run notice to be visible, the word and parameter
 * tables to be filled, and nothing to be started until at least 3 seconds have passed. Between 3
 * and 4 seconds it expects the main menu and then the about screen to be started and the splash to
 * finish. A second splash, created once the database exists, hides the notice and opens the about
 * screen after 2 seconds.
 */
package br.com.torsavex.librazuka.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;
import android.database.DatabaseUtils;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import br.com.torsavex.librazuka.R;
import br.com.torsavex.librazuka.banco.BancoDeDados;

@RunWith(RobolectricTestRunner.class)
public class ControllerSplashTest {

	@Test
	public void primeiraExecucaoCarregaOBancoAvisaEAbreMenuComSobreNoTopo() {
		ControllerSplash splash = Robolectric.buildActivity(ControllerSplash.class).setup().get();

		TextView informacao = splash.findViewById(R.id.informacao_primeira_execucao);
		assertEquals(View.VISIBLE, informacao.getVisibility());
		assertEquals(splash.getString(R.string.mensagem_primeira_execucao), informacao.getText().toString());

		// A fresh helper is opened only after the splash has been set up, so the row counts below
		// show what that first run wrote.
		BancoDeDados bancoDeDados = new BancoDeDados(splash);
		SQLiteDatabase banco = bancoDeDados.getReadableDatabase();
		assertEquals(20, DatabaseUtils.queryNumEntries(banco, "tb_palavra"));
		assertEquals(20, DatabaseUtils.queryNumEntries(banco, "tb_parametro"));
		bancoDeDados.close();

		ShadowActivity sombra = shadowOf(splash);
		// The clock is advanced in two steps, so the test pins the first-run delay between 3 and 4
		// seconds: after 3 seconds nothing has been started yet.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertEquals(null, sombra.getNextStartedActivity());
		// One more second, 4 in all, is enough for both screens to have been started.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// getNextStartedActivity gives the most recent first: Sobre opened last, on top of the menu.
		assertEquals(ControllerSobre.class.getName(), sombra.getNextStartedActivity().getComponent().getClassName());
		assertEquals(ControllerMenuPrincipal.class.getName(), sombra.getNextStartedActivity().getComponent().getClassName());
		// The splash finishes itself, so pressing back from the menu does not return to it.
		assertTrue(splash.isFinishing());

		// Segunda execução: o banco já existe, então não há aviso e a espera é de 2 segundos.
		ControllerSplash segunda = Robolectric.buildActivity(ControllerSplash.class).setup().get();
		assertEquals(View.GONE, segunda.findViewById(R.id.informacao_primeira_execucao).getVisibility());
		// Advancing 2 seconds, not 4, shows that the shorter wait is taken once the database
		// exists.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(ControllerSobre.class.getName(), shadowOf(segunda).getNextStartedActivity().getComponent().getClassName());
	}
}
