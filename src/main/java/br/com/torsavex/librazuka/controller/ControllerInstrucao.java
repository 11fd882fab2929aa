/*
 * Shows instruction text supplied by the starting activity: onCreate reads the string extra
 * "instrucoes" and puts it into the layout's text view.
 */
package br.com.torsavex.librazuka.controller;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import br.com.torsavex.librazuka.R;

public class ControllerInstrucao extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Obtem o extra da intent com o texto das instrucoes.
		Intent intent = getIntent();
		// The caller must supply the text under the key "instrucoes".
		String textoDeInstrucoes = intent.getExtras().getString("instrucoes");

		// setContentView has to come before findViewById; before it, the lookup has no layout to
		// search and returns null.
		setContentView(R.layout.tela_instrucao);
		TextView instrucoes = (TextView) findViewById(R.id.textoDeInstrucoes);
		instrucoes.setText(textoDeInstrucoes);
	}
}
