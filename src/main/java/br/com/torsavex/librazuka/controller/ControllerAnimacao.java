package br.com.torsavex.librazuka.controller;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.widget.ImageView;

import br.com.torsavex.librazuka.R;

/**
 * Exibe e inicia a animação (animation-list) cujo nome chega no extra "nome_animacao".
 */
public class ControllerAnimacao extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tela_animacao);

		// Obtem o extra da intent com o nome da animação, por exemplo "alfabeto_a".
		String nomeAnimacao = getIntent().getExtras().getString("nome_animacao");

		ImageView imagem = (ImageView) findViewById(R.id.imagem_animacao);
		// The extra must name an existing drawable that is an animation-list: the name is resolved
		// only at run time, and the cast below fails for any other drawable.
		imagem.setImageResource(getResources().getIdentifier(nomeAnimacao, "drawable", getPackageName()));
		((AnimationDrawable) imagem.getDrawable()).start();
	}
}
