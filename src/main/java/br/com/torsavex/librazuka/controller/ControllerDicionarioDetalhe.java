/*
 * Shows the detail screen for one dictionary word. onCreate reads the int extra "codigo_palavra",
 * asks Dicionario for that word's ParametroTO and keeps it in the parametro field, then montarTela
 * fills one image and five text views from it. visualizarAnimacao later reads the same field to
 * start ControllerAnimacao with the word's animation name, or shows a toast when the word has
 * none. Both methods rely on onCreate having set parametro first.
 */
package br.com.torsavex.librazuka.controller;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import br.com.torsavex.librazuka.R;
import br.com.torsavex.librazuka.model.Dicionario;
import br.com.torsavex.librazuka.to.ParametroTO;
import br.com.torsavex.librazuka.util.Mensagem;

/**
 * @see			Activity
 */
public class ControllerDicionarioDetalhe extends Activity {
	
	// Atributos
	private ParametroTO parametro;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tela_dicionario_detalhe);

		// Obtem o extra da intent com o codigo da palavra.
		Intent intent = getIntent();
		// The caller must put the word code under "codigo_palavra"; if the key is absent, getInt
		// yields 0.
		int codigoPalavra = intent.getExtras().getInt("codigo_palavra");

		// Instancia o model.
		Dicionario dicionario = new Dicionario(this);

		// Obtem os parametros da palavra pelo seu codigo.
		parametro = dicionario.obterPalavraParametro(codigoPalavra);

		// Must run after setContentView and after parametro is loaded, because it looks up views
		// in this layout and reads every value from parametro.
		montarTela();
	}
	
	private void montarTela() {
		// Define a imagem da demonstracao relativa ao parametro da palavra.
		ImageView imagem = (ImageView) findViewById(R.id.parametro_imagem);
		// Resolves the drawable by the name stored in the parameter record rather than by a
		// compiled R id; getIdentifier returns 0 when no drawable has that name.
		int codigoParametroImagem = getResources().getIdentifier(parametro.getParametroImagemDemonstracao(), "drawable", getPackageName());
		imagem.setImageResource(codigoParametroImagem);
		
		TextView configuracaoMaoDescricao = (TextView) findViewById(R.id.parametro_config_mao_descricao);
		configuracaoMaoDescricao.setText(parametro.getParametroConfiguracaoMaoDescricao());
		
		TextView pontoArticulacao = (TextView) findViewById(R.id.parametro_ponto_articulacao);
		pontoArticulacao.setText(parametro.getParametroPontoArticulacao());
		
		TextView movimento = (TextView) findViewById(R.id.parametro_movimento);
		movimento.setText(parametro.getParametroMovimento());
		
		TextView orientacao = (TextView) findViewById(R.id.parametro_orientacao);
		orientacao.setText(parametro.getParametroOrientacao());
		
		TextView expressao = (TextView) findViewById(R.id.parametro_expressao);
		expressao.setText(parametro.getParametroExpressao());
	}
	
	/**
	 * Chama a ControllerAnimacao da palavra.
	 * @param view
	 */
	public void visualizarAnimacao(View view) {
		// A null name and an empty name both lead to the toast branch, so ControllerAnimacao is
		// only started with a non-empty animation name.
		if (parametro.getPalavraTO().getPalavraAnimacao() != null &&
				!parametro.getPalavraTO().getPalavraAnimacao().equals("")) {
			Bundle bundle = new Bundle();
			// The animation name travels to ControllerAnimacao under the key "nome_animacao".
			bundle.putString("nome_animacao", parametro.getPalavraTO().getPalavraAnimacao());
			Intent animacao = new Intent(this, ControllerAnimacao.class);
			animacao.putExtras(bundle);
			startActivity(animacao);
		} else {
			// Mensagem de aviso sobre a ausencia de animacao.
			Mensagem.exibirToast(this, R.string.palavra_sem_animacao, Toast.LENGTH_SHORT);
		}
	}

}
