/*
 * Dictionary index by letter: tapping a table row opens the dictionary listing, filtered by that
 * row's tag.
 */
package br.com.torsavex.librazuka.controller;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TableRow;

import br.com.torsavex.librazuka.R;

public class ControllerDicionarioAlfabeto extends Activity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tela_dicionario_alfabeto);
	}

	/**
	 * Used as the click handler for rows, so the view must be a TableRow whose tag is a String.
	 * That tag becomes the "tipo_pesquisa" extra that the listing screen reads.
	 */
	public void listarPalavras(View view) {
		TableRow tab = (TableRow) view;
		Intent listagem = new Intent(this, ControllerDicionarioListagem.class);
		Bundle bundle = new Bundle();
		bundle.putString("tipo_pesquisa", (String) tab.getTag());
		listagem.putExtras(bundle);
		startActivity(listagem);
	}
}
