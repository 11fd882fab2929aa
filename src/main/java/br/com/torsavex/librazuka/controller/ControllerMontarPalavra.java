/*
 * Runs a spell-the-word game. A random word with a non-empty image name is drawn and its picture
 * is shown. The letter keys in linear1 are shuffled, and one "_" slot per character is built in
 * linear2. Key taps fill the first free slot, the erase actions reset the last filled slot or
 * every slot, and validation joins the slots and compares them with the word through
 * MontarPalavra. The slots are found by the numeric ids 0 to length minus one that montarTela
 * gives them, so buscarPalavra must set palavraTO and montarTela must build the slots before any
 * other handler runs.
 */
package br.com.torsavex.librazuka.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.View.OnLongClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import br.com.torsavex.librazuka.R;
import br.com.torsavex.librazuka.model.MontarPalavra;
import br.com.torsavex.librazuka.to.PalavraTO;
import br.com.torsavex.librazuka.util.Mensagem;

import java.util.ArrayList;
import java.util.Collections;

public class ControllerMontarPalavra extends Activity implements OnLongClickListener {

	/**
	 * Picture of the current word; onLongClick handles its long press.
	 */
	private ImageView imagem;
	/**
	 * Holds the letter keys, which are reordered on each montarTela.
	 */
	private LinearLayout linear1;
	/**
	 * Holds the slot TextViews, which are rebuilt on each montarTela.
	 */
	private LinearLayout linear2;
	/**
	 * The word in play; every handler reads its description length to know how many slots exist.
	 */
	private PalavraTO palavraTO;
	/**
	 * Code of the last word drawn by buscarPalavra.
	 */
	private int random;

	protected void onCreate(Bundle icicle) {

		super.onCreate(icicle);
		setContentView(R.layout.tela_montar_palavra);
		imagem = (ImageView) findViewById(R.id.imagem_montar_palavra);
		imagem.setOnLongClickListener(this);
		linear1 = (LinearLayout) findViewById(R.id.linear_layout_dentro_scroll_1);
		linear2 = (LinearLayout) findViewById(R.id.linear_layout_dentro_scroll_2);
		// The views are bound first because montarTela writes to imagem, linear1 and linear2, and
		// the word must be drawn before montarTela reads its image name and length.
		buscarPalavra(this);
		montarTela();

		// The instruction screen opens on top of this one only after the board is built.
		exibirInstrucao();
	}

	public void selecionarLetra(View v) {

		// If every slot is already filled, no "_" is found and texto ends as the slot with the
		// last id, so a tap overwrites the last letter; with an empty description the loop never
		// runs and texto stays this detached TextView.
		TextView texto = new TextView(this);
		for (int i = 0; i < palavraTO.getPalavraDescricao().length(); i++) {
			texto = (TextView) findViewById(i);
			if (texto.getText().equals("_")) {
				break;
			}
		}
		final MontarPalavra montarPalavra = new MontarPalavra(this);
		// The key's view id picks the letter, so shuffling key positions in montarTela does not
		// change what a key enters; the cases run from index 0 for montar_palavra_a to 25 for
		// montar_palavra_z, e.g. montar_palavra_c sets index 2.
		switch (v.getId()) {
		case R.id.montar_palavra_a:
			texto.setText(montarPalavra.getLetrasDoAlfabeto().get(0));
			break;
		case R.id.montar_palavra_b:
			texto.setText(montarPalavra.getLetrasDoAlfabeto().get(1));
			break;
		case R.id.montar_palavra_c:
			texto.setText(montarPalavra.getLetrasDoAlfabeto().get(2));
			break;
		case R.id.montar_palavra_d:
			texto.setText(montarPalavra.getLetrasDoAlfabeto().get(3));
			break;
		case R.id.montar_palavra_e:
			texto.setText(montarPalavra.getLetrasDoAlfabeto().get(4));
			break;
		case R.id.montar_palavra_f:
			texto.setText(montarPalavra.getLetrasDoAlfabeto().get(5));
			break;
		case R.id.montar_palavra_g:
			texto.setText(montarPalavra.getLetrasDoAlfabeto().get(6));
			break;
		case R.id.montar_palavra_h:
			texto.setText(montarPalavra.getLetrasDoAlfabeto().get(7));
			break;
		case R.id.montar_palavra_i:
			texto.setText(montarPalavra.getLetrasDoAlfabeto().get(8));
			break;
		case R.id.montar_palavra_j:
			texto.setText(montarPalavra.getLetrasDoAlfabeto().get(9));
			break;
		case R.id.montar_palavra_k:
			texto.setText(montarPalavra.getLetrasDoAlfabeto().get(10));
			break;
		case R.id.montar_palavra_l:
			texto.setText(montarPalavra.getLetrasDoAlfabeto().get(11));
			break;
		case R.id.montar_palavra_m:
			texto.setText(montarPalavra.getLetrasDoAlfabeto().get(12));
			break;
		case R.id.montar_palavra_n:
			texto.setText(montarPalavra.getLetrasDoAlfabeto().get(13));
			break;
		case R.id.montar_palavra_o:
			texto.setText(montarPalavra.getLetrasDoAlfabeto().get(14));
			break;
		case R.id.montar_palavra_p:
			texto.setText(montarPalavra.getLetrasDoAlfabeto().get(15));
			break;
		case R.id.montar_palavra_q:
			texto.setText(montarPalavra.getLetrasDoAlfabeto().get(16));
			break;
		case R.id.montar_palavra_r:
			texto.setText(montarPalavra.getLetrasDoAlfabeto().get(17));
			break;
		case R.id.montar_palavra_s:
			texto.setText(montarPalavra.getLetrasDoAlfabeto().get(18));
			break;
		case R.id.montar_palavra_t:
			texto.setText(montarPalavra.getLetrasDoAlfabeto().get(19));
			break;
		case R.id.montar_palavra_u:
			texto.setText(montarPalavra.getLetrasDoAlfabeto().get(20));
			break;
		case R.id.montar_palavra_v:
			texto.setText(montarPalavra.getLetrasDoAlfabeto().get(21));
			break;
		case R.id.montar_palavra_w:
			texto.setText(montarPalavra.getLetrasDoAlfabeto().get(22));
			break;
		case R.id.montar_palavra_x:
			texto.setText(montarPalavra.getLetrasDoAlfabeto().get(23));
			break;
		case R.id.montar_palavra_y:
			texto.setText(montarPalavra.getLetrasDoAlfabeto().get(24));
			break;
		case R.id.montar_palavra_z:
			texto.setText(montarPalavra.getLetrasDoAlfabeto().get(25));
			break;
		default:
			break;
		}
	}

	public void buscarPalavra(Context contexto) {

		final MontarPalavra montarPalavra = new MontarPalavra(contexto);
		final int maxId = montarPalavra.obterUltimoCodigoPalavra();

		// Math.random() lies in [0,1), so the code falls in 1 to maxId; with maxId 50, 0.999 gives
		// (int) 49.95 = 49, plus 1 is 50.
		random = (int) (Math.random() * maxId) + 1;
		palavraTO = montarPalavra.buscarPalavra(random);

		// Draws again until a word with a non-empty image name comes back, since montarTela
		// resolves the picture from that name; the loop only ends once such a word is returned.
		while (palavraTO.getPalavraImagem() == null
				|| palavraTO.getPalavraImagem().equals("")) {
			random = (int) (Math.random() * maxId) + 1;
			palavraTO = montarPalavra.buscarPalavra(random);
		}
	}

	public void montarTela() {

		// Resolves the image name to a drawable id by name at run time.
		int retorno = getResources().getIdentifier(palavraTO.getPalavraImagem(),
				"drawable", getPackageName());
		imagem.setImageResource(retorno);

		// embaralha as letras do teclado
		ArrayList<ImageView> array = new ArrayList<ImageView>();

		for (int i = 0; i < linear1.getChildCount(); i++) {
			array.add((ImageView) linear1.getChildAt(i));
		}
		// Only the order of the keys changes; each keeps its id and therefore its letter in
		// selecionarLetra.
		Collections.shuffle(array);
		linear1.removeAllViewsInLayout();
		linear1.removeAllViews();
		for (int i = 0; i < array.size(); i++) {
			linear1.addView(array.get(i));
		}

		// cria um espaco "_" para cada letra da palavra
		linear2.removeAllViewsInLayout();
		linear2.removeAllViews();

		// Slot i gets view id i, which is how the other handlers find it; a four-letter word gives
		// slots 0 to 3.
		for (int i = 0; i < palavraTO.getPalavraDescricao().length(); i++) {
			TextView texto = new TextView(this);
			texto.setId(i);
			texto.setText("_");
			texto.setTextSize(40);
			texto.setTextColor(getResources().getColor(R.color.preto));
			texto.setPadding(30, 0, 0, 0);
			linear2.addView(texto);
		}
	}

	/**
	 * Works like backspace: scans from the last slot down and resets only the first filled slot it
	 * meets, so "CA__" becomes "C___"; if all slots are "_" nothing changes.
	 */
	public void limparCampos(View v) {

		for (int i = palavraTO.getPalavraDescricao().length() - 1; i >= 0; i--) {
			TextView texto = (TextView) findViewById(i);
			if (!texto.getText().equals("_")) {
				texto.setText("_");
				break;
			}
		}
	}

	/**
	 * Resets every slot to "_" and leaves the keyboard and the word untouched.
	 */
	public void limparPalavra(View v) {

		for (int i = 0; i < palavraTO.getPalavraDescricao().length(); i++) {
			TextView texto = (TextView) findViewById(i);
			texto.setText("_");
		}
	}

	public void validarTexto(View v) {

		String textoDigitado = "";

		// Empty slots add their "_", so a partly filled answer such as "CA__" is passed on as it
		// stands.
		for (int i = 0; i < palavraTO.getPalavraDescricao().length(); i++) {
			TextView texto = (TextView) findViewById(i);
			textoDigitado += texto.getText();
		}

		MontarPalavra montarPalavra = new MontarPalavra(this);

		boolean resultado = montarPalavra.validarTexto(textoDigitado,
				palavraTO.getPalavraDescricao());

		Vibrator vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		// A right answer shows a message, vibrates for 1000 ms and loads a new word; a wrong one
		// vibrates for 300 ms and clears all slots.
		if (resultado == true) {
			Mensagem.exibirMensagemSucesso(this, R.string.parabens_acertou);
			vib.vibrate(1000);
			carregarNovaPalavra(v);
		} else {
			vib.vibrate(300);
			limparPalavra(v);
		}
	}

	public void exibirMensagem(View v) {
		Mensagem.exibirToast(this, R.string.clique_segure_animacao,
				Toast.LENGTH_SHORT);

	}

	/**
	 * Returning true consumes the long press.
	 */
	public boolean onLongClick(View v) {
		exibirAnimacao(v);
		return true;
	}

	/**
	 * The word is drawn before the rebuild because montarTela reads the new palavraTO;
	 * limparPalavra then sets the fresh slots to "_" again.
	 */
	public void carregarNovaPalavra(View v) {
		buscarPalavra(this);
		montarTela();
		limparPalavra(v);
	}

	public void exibirAnimacao(View v) {
		// A null or empty animation name shows a toast instead of starting ControllerAnimacao.
		if (palavraTO.getPalavraAnimacao() != null
				&& ! palavraTO.getPalavraAnimacao().equals("")) {
		Bundle bundle = new Bundle();
		// ControllerAnimacao receives the name under the key "nome_animacao", the same key
		// ControllerNumero uses.
		bundle.putString("nome_animacao", palavraTO.getPalavraAnimacao());
		Intent animacao = new Intent(this, ControllerAnimacao.class);
		animacao.putExtras(bundle);
		startActivity(animacao);
		}
		else {
			Mensagem.exibirToast(this, R.string.palavra_sem_animacao,
					Toast.LENGTH_SHORT);	
		}
	}

	/**
	 * Passes the instruction text from resources to ControllerInstrucao under the key
	 * "instrucoes".
	 */
	public void exibirInstrucao() {
		final String textoComInstrucoes = getResources().getString(
				R.string.instrucoes_montar_palavra);

		Intent instrucao = new Intent(this, ControllerInstrucao.class);

		Bundle instrucoes = new Bundle();
		instrucoes.putString("instrucoes", textoComInstrucoes);
		instrucao.putExtras(instrucoes);
		startActivity(instrucao);
	}

}
