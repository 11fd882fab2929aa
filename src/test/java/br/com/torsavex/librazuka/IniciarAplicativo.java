/*
 * Runs the app start-up twice in Robolectric and prints what happens, without asserting anything.
 * Each run resolves the launcher activity from the package manager and builds it through setup. It
 * then reports whether the first-run notice is visible and advances the main looper four seconds.
 * Finally it rebuilds every activity the splash started, oldest first, and marks the last one as
 * the screen on top.
 */
package br.com.torsavex.librazuka;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.LinkedList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in Robolectric as Android would: the manifest's launcher activity, its splash
 * timer, then the screens it opens. Run alone: mvn -q test -Dtest=IniciarAplicativo
 */
@RunWith(RobolectricTestRunner.class)
public class IniciarAplicativo {

	@Test
	public void iniciar() throws Exception {
		// Both runs share one application environment within this test, so the second launch can
		// differ from the first, as the first-run notice output shows.
		for (int execucao = 1; execucao <= 2; execucao++) {
			Intent inicio = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
					.setPackage(RuntimeEnvironment.getApplication().getPackageName());
			// resolveActivity picks the MAIN/LAUNCHER activity this package declares in its
			// manifest, so the test follows the manifest instead of naming a class.
			ResolveInfo lancador = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(inicio, 0);
			Class<? extends Activity> classe = Class.forName(lancador.activityInfo.name).asSubclass(Activity.class);

			Activity splash = Robolectric.buildActivity(classe, inicio).setup().get();
			TextView informacao = splash.findViewById(R.id.informacao_primeira_execucao);
			System.out.println("== Execução " + execucao + ": " + classe.getSimpleName()
					+ (informacao.getVisibility() == View.VISIBLE ? " mostra: " + informacao.getText() : " sem aviso de primeira execução"));

			// Advancing the paused main looper by four seconds runs every delayed task due within
			// that time, such as the splash timer. Without this, the started-activity queue read
			// below would still be empty.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
			// getNextStartedActivity gives the most recent first; print them in the order they opened.
			LinkedList<Intent> abertas = new LinkedList<Intent>();
			for (Intent aberta; (aberta = shadowOf(splash).getNextStartedActivity()) != null;) {
				abertas.addFirst(aberta);
			}
			for (Intent aberta : abertas) {
				Activity tela = Robolectric.buildActivity(Class.forName(aberta.getComponent().getClassName()).asSubclass(Activity.class), aberta).setup().get();
				// Comparing references with getLast marks the most recently started intent, which
				// is the activity left in front.
				System.out.println("   abre " + tela.getClass().getSimpleName() + (aberta == abertas.getLast() ? " (no topo)" : ""));
			}
			System.out.println("   splash encerrada: " + splash.isFinishing());
		}
	}
}
