/*
 * Builds a crossword grid from fixed TextView cells. Each cell's tag lists the words it belongs
 * to, palavra1 to palavra6, and "extremo" marks end cells. preencherPalavraTela fills the first
 * two words through PalavraCruzada, retrying with fresh letters until a non-empty word is
 * returned, and stores the first word in palavraTopo. selecionar resets the non-end cells, paints
 * green every non-end cell of the clicked cell's first word, and shows a hint string resource
 * named after the first stored word. preencherPalavraTela must fill blocos before selecionar runs,
 * since only cells in that list are reset or painted.
 */
package br.com.torsavex.librazuka.controller;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import br.com.torsavex.librazuka.R;
import br.com.torsavex.librazuka.model.PalavraCruzada;
import br.com.torsavex.librazuka.to.PalavraTO;

import java.util.ArrayList;

public class ControllerPalavraCruzada extends Activity {

	/**
	 * Every grid cell in a fixed order; selecionar walks this list to find and paint cells.
	 */
	private ArrayList<TextView> blocos;
	/**
	 * Words placed in the grid; only the first is added, and selecionar reads index 0 for the
	 * hint.
	 */
	private ArrayList<PalavraTO> palavraTopo;

	protected void onCreate(Bundle icicle) {

		super.onCreate(icicle);
		setContentView(R.layout.tela_palavras_cruzadas);

		// The lists are created before preencherPalavraTela fills them.
		palavraTopo = new ArrayList<PalavraTO>();
		blocos = new ArrayList<TextView>();

		preencherPalavraTela();
	}
	
	/**
	 * Looks up the 39 cells, tags them, lists them in blocos and fills the first two words;
	 * onCreate calls it once.
	 */
	public void preencherPalavraTela() {

		TextView textView00 = (TextView) findViewById(R.id.TextView00);
		TextView textView01 = (TextView) findViewById(R.id.TextView01);
		TextView textView02 = (TextView) findViewById(R.id.TextView02);
		TextView textView03 = (TextView) findViewById(R.id.TextView03);
		TextView textView04 = (TextView) findViewById(R.id.TextView04);
		TextView textView05 = (TextView) findViewById(R.id.TextView05);
		TextView textView06 = (TextView) findViewById(R.id.TextView06);
		TextView textView07 = (TextView) findViewById(R.id.TextView07);
		TextView textView08 = (TextView) findViewById(R.id.TextView08);
		TextView textView09 = (TextView) findViewById(R.id.TextView09);
		TextView textView10 = (TextView) findViewById(R.id.TextView10);
		TextView textView11 = (TextView) findViewById(R.id.TextView11);
		TextView textView12 = (TextView) findViewById(R.id.TextView12);
		TextView textView13 = (TextView) findViewById(R.id.TextView13);
		TextView textView14 = (TextView) findViewById(R.id.TextView14);
		TextView textView15 = (TextView) findViewById(R.id.TextView15);
		TextView textView16 = (TextView) findViewById(R.id.TextView16);
		TextView textView17 = (TextView) findViewById(R.id.TextView17);
		TextView textView18 = (TextView) findViewById(R.id.TextView18);
		TextView textView19 = (TextView) findViewById(R.id.TextView19);
		TextView textView20 = (TextView) findViewById(R.id.TextView20);
		TextView textView21 = (TextView) findViewById(R.id.TextView21);
		TextView textView22 = (TextView) findViewById(R.id.TextView22);
		TextView textView23 = (TextView) findViewById(R.id.TextView23);
		TextView textView24 = (TextView) findViewById(R.id.TextView24);
		TextView textView25 = (TextView) findViewById(R.id.TextView25);
		TextView textView26 = (TextView) findViewById(R.id.TextView26);
		TextView textView27 = (TextView) findViewById(R.id.TextView27);
		TextView textView28 = (TextView) findViewById(R.id.TextView28);
		TextView textView29 = (TextView) findViewById(R.id.TextView29);
		TextView textView31 = (TextView) findViewById(R.id.TextView31);
		TextView textView32 = (TextView) findViewById(R.id.TextView32);
		TextView textView33 = (TextView) findViewById(R.id.TextView33);
		TextView textView34 = (TextView) findViewById(R.id.TextView34);
		TextView textView35 = (TextView) findViewById(R.id.TextView35);
		TextView textView36 = (TextView) findViewById(R.id.TextView36);
		TextView textView37 = (TextView) findViewById(R.id.TextView37);
		TextView textView38 = (TextView) findViewById(R.id.TextView38);
		TextView textView39 = (TextView) findViewById(R.id.TextView39);

		// a tag indica a quais palavras o bloco pertence; "extremo" marca os blocos das pontas
		textView00.setTag("palavra2-extremo");
		textView01.setTag("palavra1-palavra2");
		textView02.setTag("palavra2");
		textView03.setTag("palavra2");
		textView04.setTag("palavra2");
		textView05.setTag("palavra2-palavra3");
		textView06.setTag("palavra2-extremo");
		textView07.setTag("palavra1-extremo");
		textView08.setTag("palavra1");
		textView09.setTag("palavra1");
		textView10.setTag("palavra1");
		textView11.setTag("palavra1");
		textView12.setTag("palavra1");
		textView13.setTag("palavra3-extremo");
		textView14.setTag("palavra3");
		textView15.setTag("palavra3");
		textView16.setTag("palavra3");
		textView17.setTag("palavra3-palavra4");
		textView18.setTag("palavra4-extremo");
		textView19.setTag("palavra4");
		textView20.setTag("palavra4");
		textView21.setTag("palavra4-palavra5");
		textView22.setTag("palavra4");
		textView23.setTag("palavra4-palavra6");
		textView24.setTag("palavra4");
		textView25.setTag("palavra6");
		textView26.setTag("palavra6");
		textView27.setTag("palavra6");
		textView28.setTag("palavra6-extremo");
		textView29.setTag("palavra1-extremo");
		textView31.setTag("palavra3-extremo");
		textView32.setTag("palavra4-extremo");
		textView33.setTag("palavra6-extremo");
		textView34.setTag("palavra5");
		textView35.setTag("palavra5");
		textView36.setTag("palavra5");
		textView37.setTag("palavra5");
		textView38.setTag("palavra5-extremo");
		textView39.setTag("palavra5-extremo");

		// adiciona os blocos na lista
		blocos.add(textView00);
		blocos.add(textView01);
		blocos.add(textView02);
		blocos.add(textView03);
		blocos.add(textView04);
		blocos.add(textView05);
		blocos.add(textView06);
		blocos.add(textView07);
		blocos.add(textView08);
		blocos.add(textView09);
		blocos.add(textView10);
		blocos.add(textView11);
		blocos.add(textView12);
		blocos.add(textView13);
		blocos.add(textView14);
		blocos.add(textView15);
		blocos.add(textView16);
		blocos.add(textView17);
		blocos.add(textView18);
		blocos.add(textView19);
		blocos.add(textView20);
		blocos.add(textView21);
		blocos.add(textView22);
		blocos.add(textView23);
		blocos.add(textView24);
		blocos.add(textView25);
		blocos.add(textView26);
		blocos.add(textView27);
		blocos.add(textView28);
		blocos.add(textView29);
		blocos.add(textView31);
		blocos.add(textView32);
		blocos.add(textView33);
		blocos.add(textView34);
		blocos.add(textView35);
		blocos.add(textView36);
		blocos.add(textView37);
		blocos.add(textView38);
		blocos.add(textView39);


		PalavraTO palavraTO = new PalavraTO();
		PalavraCruzada palavraCruzada = new PalavraCruzada(this);
		// One-element arrays: the position stays 2, while gerarLetra refills the letter on each
		// retry.
		int[] posicaoInterseccao = {2};
		String[] letraInterseccao = new String[1];

		//gera a primeira palavra
		while (palavraTO.getPalavraDescricao() == null
				 || palavraTO.getPalavraDescricao().equals("")) {
			letraInterseccao[0] = palavraCruzada.gerarLetra();
			palavraTO = palavraCruzada.buscarPalavra(6, 1, posicaoInterseccao, letraInterseccao);
		}
		// Needs at least six characters: index 0 goes to TextView08, index 1 to the shared cell
		// TextView01, and indexes 2 to 5 to TextView09 through TextView12.
		textView08.setText(palavraTO.getPalavraDescricao().substring(0, 1));
		textView01.setText(palavraTO.getPalavraDescricao().substring(1, 2));
		textView09.setText(palavraTO.getPalavraDescricao().substring(2, 3));
		textView10.setText(palavraTO.getPalavraDescricao().substring(3, 4));
		textView11.setText(palavraTO.getPalavraDescricao().substring(4, 5));
		textView12.setText(palavraTO.getPalavraDescricao().substring(5, 6));
		
		palavraTopo.add(palavraTO);

		//para gera a segunda palavra
		palavraTO = new PalavraTO();
		int[] posicaoInterseccao1 = {2,5};
		String[] letraInterseccao1 = new String[2];

		while (palavraTO.getPalavraDescricao() == null
				 || palavraTO.getPalavraDescricao().equals("")) {
			// The second word reuses the letter the first word was found with, paired with
			// position 2, and gets a new random letter for position 5.
			letraInterseccao1[0] = letraInterseccao[0];
			letraInterseccao1[1] = palavraCruzada.gerarLetra();
			palavraTO = palavraCruzada.buscarPalavra(5, 2, posicaoInterseccao1, letraInterseccao1);
		}
		
		// Needs at least five characters; index 1 also goes to TextView01 and replaces the first
		// word's letter there, so the shared cell shows the second word's character.
		textView03.setText(palavraTO.getPalavraDescricao().substring(0, 1));
		textView01.setText(palavraTO.getPalavraDescricao().substring(1, 2));
		textView02.setText(palavraTO.getPalavraDescricao().substring(2, 3));
		textView04.setText(palavraTO.getPalavraDescricao().substring(3, 4));
		textView05.setText(palavraTO.getPalavraDescricao().substring(4, 5));

	}

	/**
	 * First resets every cell that is not an end cell to the white border. Then it paints green
	 * the cells whose tag contains the first word of the clicked cell's tag.
	 */
	public void selecionar(View v) {

		// Cells whose tag has "extremo" keep their background; every other cell returns to the
		// white border drawable, looked up by name.
		for (TextView texto : blocos) {

			String tag = (String) texto.getTag();

			if (!tag.contains("extremo")) {
				Resources resources = getResources();
				final int retorno = resources.getIdentifier(
						"borda_palavra_cruzada_branco", "drawable",
						getPackageName());
				texto.setBackgroundResource(retorno);
			}
		}

		String palavra = "";
		
		for (TextView texto : blocos) {
			
			// Cells are matched by view id, so the clicked view must be one of the cells in blocos
			// for anything to be painted.
			if (v.getId() == texto.getId()) {
				
				for (TextView blocoSeraPintado : blocos) {
					
					// Only the part before the first "-" counts: clicking "palavra4-palavra5"
					// selects palavra4, and green goes to TextView17, 19, 20, 21, 22, 23 and 24,
					// not to the palavra5 cells.
					String textoTag = ((String) texto.getTag()).split("-")[0];
					String blocoTag = (String) blocoSeraPintado.getTag();

					// The match is on the clicked cell's first word. A cell tagged "palavra1"
					// also matches "palavra1-palavra2"; the shared cell and the end cells
					// "palavra1-extremo" paint palavra1.
					if (blocoTag.contains(textoTag)) {
						if (!blocoTag.contains("extremo")) {
							final int retorno = getResources()
									.getIdentifier(
											"borda_palavra_cruzada_verde",
											"drawable", getPackageName());
							blocoSeraPintado.setBackgroundResource(retorno);
							// The text is gathered in blocos order, not in the word's letter
							// order, and it is only printed below.
							palavra += blocoSeraPintado.getText();
						}
					}

				}
			}
		}
		System.out.println("----------------------------------------"+palavra);
		TextView dica = (TextView) findViewById(R.id.textoDicaPalavraCruzada);
		// The hint comes from the first stored word whatever cell was clicked: a word with code 12
		// and description CASA gives "dica_palavra_12_CASA", which is then resolved by name as a
		// string resource.
		String nomeDica = "dica_palavra_"+palavraTopo.get(0).getPalavraCodigo()+"_"+palavraTopo.get(0).getPalavraDescricao();
		int retorno = getResources().getIdentifier(nomeDica, "string", getPackageName());
		dica.setText(retorno);
	}
}
