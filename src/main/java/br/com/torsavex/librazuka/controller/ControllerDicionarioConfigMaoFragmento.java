/*
 * One page of the hand-shape dictionary pager. Each instance shows the card image for its number
 * along with an "n de total" counter. Tapping the image opens the dictionary listing, filtered by
 * that card. The card number and page total travel in the fragment's arguments Bundle, while the
 * package name and context passed to novaInstancia go into static fields.
 */
package br.com.torsavex.librazuka.controller;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.torsavex.librazuka.R;

public class ControllerDicionarioConfigMaoFragmento extends Fragment implements View.OnClickListener{

	private static final String NUMERO_CARTA = "numero_carta";
	private static final String NUMERO_DE_PAGINAS = "numero_de_paginas";
	/**
	 * Static, so every call to novaInstancia overwrites the value for all instances at once.
	 */
	private static Context contexto;
	private static String packageName;

	/**
	 * Factory used in place of a constructor. The two counts are put into the arguments Bundle so
	 * that onCreateView can read them back.
	 */
	public static ControllerDicionarioConfigMaoFragmento novaInstancia(int numeroCarta, String packName, Context context, int numeroDePaginas) {
		packageName = packName;
		contexto = context;

		ControllerDicionarioConfigMaoFragmento fragment = new ControllerDicionarioConfigMaoFragmento();

		Bundle args = new Bundle();
		args.putInt(NUMERO_CARTA, numeroCarta);
		args.putInt(NUMERO_DE_PAGINAS, numeroDePaginas);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.tela_dicionario_config_mao_fragmento, container, false);
		int numeroCarta = getArguments().getInt(NUMERO_CARTA);
		int numeroPaginas = getArguments().getInt(NUMERO_DE_PAGINAS);

		// For example, card 3 gives the drawable name "dicionario_configuracao_mao_3". The same
		// string is stored as the image tag and later becomes the search key.
		String nome = "dicionario_configuracao_mao_" + numeroCarta;
		// The drawable is resolved through the package of the activity the fragment is attached
		// to.
		int idConfigMao = getResources().getIdentifier(nome, "drawable", getActivity().getPackageName());

		ImageView imagem = (ImageView) rootView.findViewById(R.id.dicionario_imagem_carta);
		imagem.setTag(nome);
		imagem.setImageResource(idConfigMao);
		imagem.setOnClickListener(this);

		TextView texto = (TextView) rootView.findViewById(R.id.dicionario_config_mao_qtd_cartas);
		// With card 3 of 12 the counter reads "3 de 12".
		texto.setText(numeroCarta + " de " + numeroPaginas);

		return rootView;
	}

	/**
	 * Registered only on the card image, which is why the view can be cast to ImageView. The
	 * "tipo_pesquisa" extra uses the same key that the alphabet index sends.
	 */
	@Override
	public void onClick(View view) {
		ImageView imagem = (ImageView) view;
		Intent listagem = new Intent(getActivity(), ControllerDicionarioListagem.class);
		Bundle bundle = new Bundle();
		bundle.putString("tipo_pesquisa", (String) imagem.getTag());
		listagem.putExtras(bundle);
		startActivity(listagem);
	}
}
