/*
 * Shows a number-sign board. onCreate first shows tela_teoria_numero, and exibirNumero then
 * switches to tela_numeros and binds textoEmLibras, so mudarNumero and onLongClick depend on
 * exibirNumero having run. Each number key loads the drawable "numero_N_mao" into textoEmLibras
 * and tags it "numero_N". A long press sends that tag as the animation name to ControllerAnimacao,
 * or shows a toast while the tag is still "vazio".
 */
package br.com.torsavex.librazuka.controller;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnLongClickListener;
import android.widget.ImageView;
import android.widget.Toast;

import br.com.torsavex.librazuka.R;
import br.com.torsavex.librazuka.util.Mensagem;

public class ControllerNumero extends Activity implements
		OnLongClickListener {

	/**
	 * Bound in exibirNumero; its tag holds the chosen number's animation name, or "vazio" before
	 * any choice.
	 */
	private ImageView textoEmLibras;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.tela_teoria_numero);
	}

	public void mudarNumero(View v) {

		// Each case resolves the drawable by name and stores the same name without "_mao" as the
		// tag, e.g. numero_7 shows numero_7_mao and is tagged "numero_7"; any other id changes
		// nothing.
		switch (v.getId()) {
		case R.id.numero_0:
			int retorno = getResources().getIdentifier("numero_0_mao",
					"drawable", getPackageName());
			textoEmLibras.setImageResource(retorno);
			textoEmLibras.setTag("numero_0");
			break;

		case R.id.numero_1:
			retorno = getResources().getIdentifier("numero_1_mao",
					"drawable", getPackageName());
			textoEmLibras.setImageResource(retorno);
			textoEmLibras.setTag("numero_1");
			break;

		case R.id.numero_2:
			retorno = getResources().getIdentifier("numero_2_mao",
					"drawable", getPackageName());
			textoEmLibras.setImageResource(retorno);
			textoEmLibras.setTag("numero_2");
			break;

		case R.id.numero_3:
			retorno = getResources().getIdentifier("numero_3_mao",
					"drawable", getPackageName());
			textoEmLibras.setImageResource(retorno);
			textoEmLibras.setTag("numero_3");
			break;

		case R.id.numero_4:
			retorno = getResources().getIdentifier("numero_4_mao",
					"drawable", getPackageName());
			textoEmLibras.setImageResource(retorno);
			textoEmLibras.setTag("numero_4");
			break;

		case R.id.numero_5:
			retorno = getResources().getIdentifier("numero_5_mao",
					"drawable", getPackageName());
			textoEmLibras.setImageResource(retorno);
			textoEmLibras.setTag("numero_5");
			break;

		case R.id.numero_6:
			retorno = getResources().getIdentifier("numero_6_mao",
					"drawable", getPackageName());
			textoEmLibras.setImageResource(retorno);
			textoEmLibras.setTag("numero_6");
			break;

		case R.id.numero_7:
			retorno = getResources().getIdentifier("numero_7_mao",
					"drawable", getPackageName());
			textoEmLibras.setImageResource(retorno);
			textoEmLibras.setTag("numero_7");
			break;

		case R.id.numero_8:
			retorno = getResources().getIdentifier("numero_8_mao",
					"drawable", getPackageName());
			textoEmLibras.setImageResource(retorno);
			textoEmLibras.setTag("numero_8");
			break;

		case R.id.numero_9:
			retorno = getResources().getIdentifier("numero_9_mao",
					"drawable", getPackageName());
			textoEmLibras.setImageResource(retorno);
			textoEmLibras.setTag("numero_9");
			break;

		default:
			break;
		}
	}

	public void exibirMensagem(View v) {
		Mensagem.exibirToast(this, R.string.clique_segure_animacao,
				Toast.LENGTH_SHORT);

	}

	public boolean onLongClick(View v) {

		// "vazio" is the tag exibirNumero sets before any number is picked.
		if (textoEmLibras.getTag().equals("vazio")) {
			Mensagem.exibirToast(this, R.string.selecione_um_numero,
					Toast.LENGTH_SHORT);
		}

		else {
			Bundle bundle = new Bundle();
			bundle.putString("nome_animacao", textoEmLibras.getTag().toString());
			Intent animacao = new Intent(this, ControllerAnimacao.class);
			animacao.putExtras(bundle);
			startActivity(animacao);
		}
		// The long press is consumed in both branches.
		return true;
	}

	/**
	 * Replaces the whole content view, so the views of tela_teoria_numero are gone; the tag is
	 * reset to "vazio" on each call.
	 */
	public void exibirNumero(View view) {

		setContentView(R.layout.tela_numeros);
		textoEmLibras = (ImageView) findViewById(R.id.textoEmLibras);
		textoEmLibras.setOnLongClickListener(this);
		textoEmLibras.setTag("vazio");
	}
}
