/*
 * Gets the stored word count from the database helper. It also keeps a copy of the helper's
 * first-run flag for later reads.
 */
package br.com.torsavex.librazuka.model;

import android.content.Context;

import br.com.torsavex.librazuka.dao.CriacaoBancoDeDadosDAO;

public class CriacaoBancoDeDados {
	private CriacaoBancoDeDadosDAO criacaoBancoDeDadosDAO;
	private boolean primeiraExecucao;
	
	public CriacaoBancoDeDados(Context contexto) {
		this.criacaoBancoDeDadosDAO = new CriacaoBancoDeDadosDAO(contexto);
	}

	public int obterQuantidadePalavras(){
		int quantidadePalavras = this.criacaoBancoDeDadosDAO.obterQuantidadePalavras();
		// The flag is copied only after the count query, so isPrimeiraExecucao stays false until
		// obterQuantidadePalavras has run.
		this.setPrimeiraExecucao(this.criacaoBancoDeDadosDAO.isPrimeiraExecucao());
		return quantidadePalavras;
	}
	
	public boolean isPrimeiraExecucao() {
		return primeiraExecucao;
	}
	public void setPrimeiraExecucao(boolean primeiraExecucao) {
		this.primeiraExecucao = primeiraExecucao;
	}
	
}
