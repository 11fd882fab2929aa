/*
 * Shows the About screen: onCreate only inflates the tela_sobre layout and keeps no state or logic
 * of its own.
 */
package br.com.torsavex.librazuka.controller;

import android.app.Activity;
import android.os.Bundle;

import br.com.torsavex.librazuka.R;

/**
 * Tela "Sobre", com a descrição da aplicação.
 */
public class ControllerSobre extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tela_sobre);
	}
}
