/*
 * Shows the grammar theory screen: onCreate inflates tela_teoria_gramatica, builds a TopicoAdapter
 * over the support fragment manager, and hands it to the ViewPager with id pagina, which asks the
 * adapter for its pages.
 */
package br.com.torsavex.librazuka.controller;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBarActivity;

import br.com.torsavex.librazuka.R;
import br.com.torsavex.librazuka.util.TopicoAdapter;

/**
 * Pages through the grammar topics using a ViewPager.
 */
public class ControllerGramatica extends ActionBarActivity {

	private TopicoAdapter topicoAdapter;
	private ViewPager pagina;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tela_teoria_gramatica);

		// The adapter takes the support fragment manager because its pages are fragments. This
		// activity is passed as the context.
		topicoAdapter = new TopicoAdapter(getSupportFragmentManager(), this);

		pagina = (ViewPager) findViewById(R.id.pagina);
		pagina.setAdapter(topicoAdapter);
	}
}
