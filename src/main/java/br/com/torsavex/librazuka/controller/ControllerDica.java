/*
 * Shows the hint words for a game round. It reads two string lists from the intent extras: "dicas"
 * supplies the seven hints, and "palavrasEncontradas" lists the words already found. Digits are
 * removed from each hint before it is shown. Then every label in the hint layout whose text equals
 * a found word is made invisible.
 */
package br.com.torsavex.librazuka.controller;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.torsavex.librazuka.R;

import java.util.ArrayList;

public class ControllerDica extends Activity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tela_dica);
		Intent intent = getIntent();
		Bundle dados = intent.getExtras();

		// Reads the extras without a null check, and "dicas" must hold at least seven entries
		// because indexes 0 to 6 are read below.
		ArrayList<String> lista = dados.getStringArrayList("dicas");
		ArrayList<String> palavras = dados.getStringArrayList("palavrasEncontradas");

		TextView palavra1 = (TextView) findViewById(R.id.dicas_palavra_1);
		TextView palavra2 = (TextView) findViewById(R.id.dicas_palavra_2);
		TextView palavra3 = (TextView) findViewById(R.id.dicas_palavra_3);
		TextView palavra4 = (TextView) findViewById(R.id.dicas_palavra_4);
		TextView palavra5 = (TextView) findViewById(R.id.dicas_palavra_5);
		TextView palavra6 = (TextView) findViewById(R.id.dicas_palavra_6);
		TextView palavra7 = (TextView) findViewById(R.id.dicas_palavra_7);

		// The pattern removes every digit. For example, "casa12" is displayed as "casa".
		palavra1.setText(lista.get(0).replaceAll("[0-9]*", ""));
		palavra2.setText(lista.get(1).replaceAll("[0-9]*", ""));
		palavra3.setText(lista.get(2).replaceAll("[0-9]*", ""));
		palavra4.setText(lista.get(3).replaceAll("[0-9]*", ""));
		palavra5.setText(lista.get(4).replaceAll("[0-9]*", ""));
		palavra6.setText(lista.get(5).replaceAll("[0-9]*", ""));
		palavra7.setText(lista.get(6).replaceAll("[0-9]*", ""));

		/*Deixando invísivel as palavras encontradas*/
		RelativeLayout relative = (RelativeLayout) findViewById(R.id.relative_com_dicas);
		// Every child of relative_com_dicas is cast to TextView, so the layout must contain only
		// TextViews. The comparison is made against the text after digits were removed, so entries
		// in palavrasEncontradas have to be in that form to match.
		for (int i = 0; i < relative.getChildCount(); i++) {
			TextView texto = (TextView) relative.getChildAt(i);
			for (int j = 0; j < palavras.size(); j++) {
				if (texto.getText().equals(palavras.get(j))) {
					texto.setVisibility(View.INVISIBLE);
				}
			}
		}
	}
}
