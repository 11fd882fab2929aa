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

		// The package name and this activity are handed on to novaInstancia; each fragment resolves
		// drawables and starts the listing screen through the activity it is attached to.
		fragmentoAdapter = new FragmentoAdapter(getSupportFragmentManager(), getPackageName(), this);

		pagina = (ViewPager) findViewById(R.id.pagina);
		pagina.setAdapter(fragmentoAdapter);
	}
}
