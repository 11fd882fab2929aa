package br.com.torsavex.librazuka.controller;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBarActivity;

import br.com.torsavex.librazuka.R;
import br.com.torsavex.librazuka.util.FragmentoAdapter;

/**
 * Pages through the hand-configuration cards using a ViewPager.
 */
public class ControllerDicionarioConfigMao extends ActionBarActivity{

	private FragmentoAdapter fragmentoAdapter;
	private ViewPager pagina;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tela_dicionario_config_mao);

		// The package name and this activity are passed so the fragments can resolve drawables and
		// start the listing screen.
		fragmentoAdapter = new FragmentoAdapter(getSupportFragmentManager(), getPackageName(), this);

		pagina = (ViewPager) findViewById(R.id.pagina);
		pagina.setAdapter(fragmentoAdapter);
	}
}
