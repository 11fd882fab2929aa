/*
 * Thin front for dictionary queries: lists words matching a filter and fetches the sign parameters
 * for a word code, both through the database helper.
 */
package br.com.torsavex.librazuka.model;

import android.content.Context;

import br.com.torsavex.librazuka.dao.DicionarioDAO;
import br.com.torsavex.librazuka.to.PalavraTO;
import br.com.torsavex.librazuka.to.ParametroTO;

import java.util.List;

public class Dicionario {
	private DicionarioDAO dicionarioDAO;
	
	public Dicionario(Context contexto) {
		this.dicionarioDAO = new DicionarioDAO(contexto);
	}
	
	/**
	 * The where text is passed to the helper unchanged.
	 */
	public List<PalavraTO> listarPalavras(String where){
		return this.dicionarioDAO.listarPalavras(
				where);
	}

	public ParametroTO obterPalavraParametro(int codigo) {
		return this.dicionarioDAO.obterPalavraParametro(codigo);
	}
}
