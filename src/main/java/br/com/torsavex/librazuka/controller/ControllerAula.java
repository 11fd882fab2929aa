/*
 * Menu screen that opens the alphabet, number or grammar theory screen, depending on which image
 * was tapped.
 */
package br.com.torsavex.librazuka.controller;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import br.com.torsavex.librazuka.R;

public class ControllerAula extends Activity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tela_menu_teoria);
	}

	/**
	 * A click handler shared by the three menu images. A view id that matches no case starts
	 * nothing.
	 */
	public void visualizarTeoria(View v) {
		switch (v.getId()) {
		case R.id.imagem_alfabeto:
			startActivity(new Intent(this, ControllerAlfabeto.class));
			break;
		case R.id.imagem_numeros:
			startActivity(new Intent(this, ControllerNumero.class));
			break;
		case R.id.imagem_gramatica:
			startActivity(new Intent(this, ControllerGramatica.class));
			break;
		}
	}
}
