/*
 * Lists the dictionary words for one search type. onCreate reads the string extra "tipo_pesquisa",
 * loads the matching PalavraTO list from Dicionario into listagem, and montarListagem adds one
 * clickable TextView per word to the linear container. A word is shown only when a drawable named
 * "demonstracao_palavra_" plus its description exists and its ParametroTO has a non-empty hand
 * configuration description. Each view carries its PalavraTO as its tag, and onClick reads that
 * tag to open ControllerDicionarioDetalhe with the word's code.
 */
package br.com.torsavex.librazuka.controller;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.torsavex.librazuka.R;
import br.com.torsavex.librazuka.model.Dicionario;
import br.com.torsavex.librazuka.to.PalavraTO;
import br.com.torsavex.librazuka.to.ParametroTO;

import java.util.List;

/**
 * @see			Activity
 */
public class ControllerDicionarioListagem extends Activity implements OnClickListener {

	// Atributos
	private LinearLayout linear;
	/**
	 * Filled once in onCreate, then read by montarListagem to build the rows.
	 */
	private List<PalavraTO> listagem;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tela_dicionario_listagem);
		
		// Instanciando objetos.
		linear = (LinearLayout) findViewById(R.id.dicionario_linear_listagem);

		// Obtem o extra da intent com o tipo da pesquisa.
		Intent intent = getIntent();
		String tipoPesquisa = intent.getExtras().getString("tipo_pesquisa");

		// Instancia o model.
		Dicionario dicionario = new Dicionario(this);

		// Obtem uma lista das palavras de determinada pesquisa.
		listagem = dicionario.listarPalavras(tipoPesquisa);
		
		montarListagem();	
	}
	
	private void montarListagem() {
		// Both calls empty the container, so a rebuild starts from an empty list instead of
		// appending duplicates.
		linear.removeAllViewsInLayout();
		linear.removeAllViews();
		
		for (int i = 0; i < listagem.size(); i++) {

			String nome = listagem.get(i).getPalavraDescricao();
			// For a description such as "casa", this looks up the drawable
			// "demonstracao_palavra_casa". A result of 0 means no such drawable exists, and the
			// word is then skipped below.
			int codigoImagem = getResources().getIdentifier("demonstracao_palavra_" + nome, "drawable", getPackageName());
			
			// Instancia o model.
			Dicionario dicionario = new Dicionario(this);

			// Runs one Dicionario lookup per listed word, so the work grows with the size of
			// listagem.
			ParametroTO parametroImagem = dicionario.obterPalavraParametro(listagem.get(i).getPalavraCodigo());
			
			// So lista palavras com imagem de demonstracao e configuracao de mao.
			if (codigoImagem != 0 && parametroImagem.getParametroConfiguracaoMaoDescricao() != null && !parametroImagem.getParametroConfiguracaoMaoDescricao().equals("")) {
				TextView texto = new TextView(this);
				// The id is the word's index in listagem, so the ids of shown rows can have gaps
				// where words were filtered out. onClick does not use it.
				texto.setId(i);
				texto.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
				texto.setPadding(0, 5, 0, 5);
				texto.setBackgroundResource(getResources().getIdentifier("selecao_item_dicionario", "drawable", getPackageName()));
				texto.setClickable(true);
				texto.setOnClickListener(this);
				texto.setText(listagem.get(i).getPalavraDescricao());
				texto.setTextColor(getResources().getColor(R.color.preto));
				texto.setTextSize(20);
				// onClick relies on this tag holding the row's PalavraTO.
				texto.setTag(listagem.get(i));

				//adiciona os conteudos na linear correspondente
				linear.addView(texto);
			}
		}
	}
	
	@Override
	public void onClick(View view) {
		TextView texto = (TextView) view;
		
		// The cast holds because montarListagem registers this listener only on TextViews whose
		// tag is a PalavraTO.
		PalavraTO palavraTO = (PalavraTO) texto.getTag();

		// Visualiza o detalhe da palavra.
		Intent detalhe = new Intent(this, ControllerDicionarioDetalhe.class);
		Bundle bundle = new Bundle();
		bundle.putInt("codigo_palavra", palavraTO.getPalavraCodigo());
		detalhe.putExtras(bundle);
		startActivity(detalhe);
	}

}
