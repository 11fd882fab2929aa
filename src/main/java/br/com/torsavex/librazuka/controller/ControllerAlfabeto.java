/*
 * Screen for the fingerspelled alphabet. It opens on a theory layout, and exibirAlfabeto then
 * switches it to the letter grid and prepares the shared ImageView. Tapping a letter shows that
 * letter's hand image and stores a letter key in the view's tag. A long press on the image reads
 * that tag and opens ControllerAnimacao with it as "nome_animacao". The "vazio" tag stands for the
 * state in which no letter has been chosen yet.
 */
package br.com.torsavex.librazuka.controller;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import br.com.torsavex.librazuka.R;
import br.com.torsavex.librazuka.util.Mensagem;

public class ControllerAlfabeto extends Activity implements View.OnLongClickListener {

	/**
	 * Assigned only in exibirAlfabeto. mudarLetra and onLongClick both use it, so that method must
	 * run before either of them.
	 */
	private ImageView textoEmLibras;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tela_teoria_alfabeto);
	}

	/**
	 * A click handler shared by the letter views. Each case turns the view id into two strings: a
	 * drawable name, looked up by name with getIdentifier, and a tag. For example, R.id.c loads
	 * the drawable "alfabeto_c_mao" and sets the tag "alfabeto_c". A view id that matches no case
	 * leaves the image and the tag as they were.
	 */
	public void mudarLetra(View v) {
		int retorno = 0;

		switch (v.getId()) {
		case R.id.a:
			retorno = getResources().getIdentifier("alfabeto_a_mao", "drawable", getPackageName());
			textoEmLibras.setImageResource(retorno);
			// This tag, not the image, is what onLongClick later sends to the animation screen, so
			// its text has to match a name that screen can resolve.
			textoEmLibras.setTag("alfabeto_a");
			break;
		case R.id.b:
			retorno = getResources().getIdentifier("alfabeto_b_mao", "drawable", getPackageName());
			textoEmLibras.setImageResource(retorno);
			textoEmLibras.setTag("alfabeto_b");
			break;
		case R.id.c:
			retorno = getResources().getIdentifier("alfabeto_c_mao", "drawable", getPackageName());
			textoEmLibras.setImageResource(retorno);
			textoEmLibras.setTag("alfabeto_c");
			break;
		case R.id.d:
			retorno = getResources().getIdentifier("alfabeto_d_mao", "drawable", getPackageName());
			textoEmLibras.setImageResource(retorno);
			textoEmLibras.setTag("alfabeto_d");
			break;
		case R.id.e:
			retorno = getResources().getIdentifier("alfabeto_e_mao", "drawable", getPackageName());
			textoEmLibras.setImageResource(retorno);
			textoEmLibras.setTag("alfabeto_e");
			break;
		case R.id.f:
			retorno = getResources().getIdentifier("alfabeto_f_mao", "drawable", getPackageName());
			textoEmLibras.setImageResource(retorno);
			textoEmLibras.setTag("alfabeto_f");
			break;
		case R.id.g:
			retorno = getResources().getIdentifier("alfabeto_g_mao", "drawable", getPackageName());
			textoEmLibras.setImageResource(retorno);
			textoEmLibras.setTag("alfabeto_g");
			break;
		case R.id.h:
			retorno = getResources().getIdentifier("alfabeto_h_mao", "drawable", getPackageName());
			textoEmLibras.setImageResource(retorno);
			textoEmLibras.setTag("alfabeto_h");
			break;
		case R.id.i:
			retorno = getResources().getIdentifier("alfabeto_i_mao", "drawable", getPackageName());
			textoEmLibras.setImageResource(retorno);
			textoEmLibras.setTag("alfabeto_i");
			break;
		case R.id.j:
			retorno = getResources().getIdentifier("alfabeto_j_mao", "drawable", getPackageName());
			textoEmLibras.setImageResource(retorno);
			textoEmLibras.setTag("alfabeto_j");
			break;
		case R.id.k:
			retorno = getResources().getIdentifier("alfabeto_k_mao", "drawable", getPackageName());
			textoEmLibras.setImageResource(retorno);
			textoEmLibras.setTag("alfabeto_k");
			break;
		case R.id.l:
			retorno = getResources().getIdentifier("alfabeto_l_mao", "drawable", getPackageName());
			textoEmLibras.setImageResource(retorno);
			textoEmLibras.setTag("alfabeto_l");
			break;
		case R.id.m:
			retorno = getResources().getIdentifier("alfabeto_m_mao", "drawable", getPackageName());
			textoEmLibras.setImageResource(retorno);
			textoEmLibras.setTag("alfabeto_m");
			break;
		case R.id.n:
			retorno = getResources().getIdentifier("alfabeto_n_mao", "drawable", getPackageName());
			textoEmLibras.setImageResource(retorno);
			textoEmLibras.setTag("alfabeto_n");
			break;
		case R.id.o:
			retorno = getResources().getIdentifier("alfabeto_o_mao", "drawable", getPackageName());
			textoEmLibras.setImageResource(retorno);
			textoEmLibras.setTag("alfabeto_o");
			break;
		case R.id.p:
			retorno = getResources().getIdentifier("alfabeto_p_mao", "drawable", getPackageName());
			textoEmLibras.setImageResource(retorno);
			textoEmLibras.setTag("alfabeto_p");
			break;
		case R.id.q:
			retorno = getResources().getIdentifier("alfabeto_q_mao", "drawable", getPackageName());
			textoEmLibras.setImageResource(retorno);
			textoEmLibras.setTag("alfabeto_q");
			break;
		case R.id.r:
			retorno = getResources().getIdentifier("alfabeto_r_mao", "drawable", getPackageName());
			textoEmLibras.setImageResource(retorno);
			textoEmLibras.setTag("alfabeto_r");
			break;
		case R.id.s:
			retorno = getResources().getIdentifier("alfabeto_s_mao", "drawable", getPackageName());
			textoEmLibras.setImageResource(retorno);
			textoEmLibras.setTag("alfabeto_s");
			break;
		case R.id.t:
			retorno = getResources().getIdentifier("alfabeto_t_mao", "drawable", getPackageName());
			textoEmLibras.setImageResource(retorno);
			textoEmLibras.setTag("alfabeto_t");
			break;
		case R.id.u:
			retorno = getResources().getIdentifier("alfabeto_u_mao", "drawable", getPackageName());
			textoEmLibras.setImageResource(retorno);
			textoEmLibras.setTag("alfabeto_u");
			break;
		case R.id.v:
			retorno = getResources().getIdentifier("alfabeto_v_mao", "drawable", getPackageName());
			textoEmLibras.setImageResource(retorno);
			textoEmLibras.setTag("alfabeto_v");
			break;
		case R.id.w:
			retorno = getResources().getIdentifier("alfabeto_w_mao", "drawable", getPackageName());
			textoEmLibras.setImageResource(retorno);
			textoEmLibras.setTag("alfabeto_w");
			break;
		case R.id.x:
			retorno = getResources().getIdentifier("alfabeto_x_mao", "drawable", getPackageName());
			textoEmLibras.setImageResource(retorno);
			textoEmLibras.setTag("alfabeto_x");
			break;
		case R.id.y:
			retorno = getResources().getIdentifier("alfabeto_y_mao", "drawable", getPackageName());
			textoEmLibras.setImageResource(retorno);
			textoEmLibras.setTag("alfabeto_y");
			break;
		case R.id.z:
			retorno = getResources().getIdentifier("alfabeto_z_mao", "drawable", getPackageName());
			textoEmLibras.setImageResource(retorno);
			textoEmLibras.setTag("alfabeto_z");
			break;
		}
	}

	/**
	 * Only shows a toast telling the user to press and hold the image to see the animation.
	 */
	public void exibirMensagem(View v) {
		Mensagem.exibirToast(this, R.string.clique_segure_animacao, Toast.LENGTH_SHORT);
	}

	@Override
	public boolean onLongClick(View v) {

		// The tag is compared with the "vazio" sentinel that exibirAlfabeto sets. While the
		// sentinel is still there, only a prompt to pick a letter is shown.
		if (textoEmLibras.getTag().equals("vazio")) {
			Mensagem.exibirToast(this, R.string.selecione_uma_letra, Toast.LENGTH_SHORT);

		} else {
			Bundle bundle = new Bundle();
			// For example, after tapping C the extra "nome_animacao" carries "alfabeto_c".
			bundle.putString("nome_animacao", textoEmLibras.getTag().toString());
			Intent animacao = new Intent(this, ControllerAnimacao.class);
			animacao.putExtras(bundle);
			startActivity(animacao);
		}

		// Returning true marks the long press as handled on every path, including the toast-only
		// one.
		return true;
	}

	/**
	 * Swaps in the letter-grid layout and wires the image view. The tag is reset to "vazio" so
	 * that a long press made before any letter is tapped only shows a prompt.
	 */
	public void exibirAlfabeto(View view) {

		setContentView(R.layout.tela_alfabeto);

		textoEmLibras = (ImageView) findViewById(R.id.textoEmLibras);
		textoEmLibras.setOnLongClickListener(this);
		textoEmLibras.setTag("vazio");
	}
}
