/*
 * Games menu. onCreate shows the menu layout, and executarJogo, called with a clicked view, starts
 * one of four game activities chosen by that view's id.
 */
package br.com.torsavex.librazuka.controller;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import br.com.torsavex.librazuka.R;

public class ControllerJogo extends Activity {


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tela_menu_jogos);
	}
	
	public void executarJogo(View v) {
		// Only the four image ids below start a game; a view with any other id does nothing.
		switch (v.getId()) {
		case R.id.imagem_montar_palavra:
			startActivity(new Intent(this, ControllerMontarPalavra.class));
			break;

		case R.id.imagem_jogo_da_memoria:
			startActivity(new Intent(this, ControllerJogoDaMemoria.class));
			break;
			
		case R.id.imagem_caca_palavras:
			startActivity(new Intent(this, ControllerCacaPalavra.class));
			break;

		case R.id.imagem_palavra_cruzada:
			startActivity(new Intent(this, ControllerPalavraCruzada.class));
			break;
		}
	}

}
