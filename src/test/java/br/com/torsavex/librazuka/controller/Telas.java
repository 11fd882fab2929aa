package br.com.torsavex.librazuka.controller;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import org.robolectric.Robolectric;

/** What a user does across screens in the tests: tap a labelled control, land on the screen it opened. */
class Telas {

	/** Taps the one view that shows the given text. */
	static void tocarTexto(Activity tela, CharSequence texto) {
		ArrayList<View> achadas = new ArrayList<View>();
		tela.getWindow().getDecorView().findViewsWithText(achadas, texto, View.FIND_VIEWS_WITH_TEXT);
		// findViewsWithText matches any text containing the given one, ignoring case, so a label
		// inside another counts twice; zero or two matches fail and name the text.
		assertEquals(texto.toString(), 1, achadas.size());
		achadas.get(0).performClick();
	}

	/** Builds, as Android would, the activity that the given one started last. */
	static Activity abrirProxima(Activity origem) {
		// Null when nothing was started, which ends in a NullPointerException below.
		Intent intent = shadowOf(origem).getNextStartedActivity();
		try {
			return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}
}
