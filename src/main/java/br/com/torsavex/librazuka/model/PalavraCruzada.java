/*
 * Supports the crossword game. It asks the database helper for a word of a given length that fits
 * the given intersections, and it can draw a random vowel.
 */
package br.com.torsavex.librazuka.model;

import android.content.Context;

import br.com.torsavex.librazuka.dao.PalavraCruzadaDAO;
import br.com.torsavex.librazuka.to.PalavraTO;

public class PalavraCruzada {

	private PalavraCruzadaDAO palavraCruzadaDAO;
	
	public PalavraCruzada(Context contexto) {
		this.palavraCruzadaDAO = new PalavraCruzadaDAO(contexto);
	}
	
	/**
	 * posicaoInterseccao and letraInterseccao are passed to the DAO as they are, alongside
	 * quantidadeInterseccao.
	 */
	public PalavraTO buscarPalavra(int tamanhoPalavra, int quantidadeInterseccao, int posicaoInterseccao[], String letraInterseccao[]){
		return palavraCruzadaDAO.buscarPalavra(tamanhoPalavra, quantidadeInterseccao, posicaoInterseccao, letraInterseccao);
	}
	
	public String gerarLetra(){
		// Math.random() * 5 + 1 lies in [1,6) and truncates to 1..5. Each value maps to one of a,
		// e, i, o, u, so all five are equally likely and the empty string is never returned.
		int numero = (int) (Math.random() * (6-1) + 1);
		String letra = "";
		switch (numero) {
		case 1:
			letra = "a";
			break;
		case 2:
			letra = "e";
			break;
		case 3:
			letra = "i";
			break;
		case 4:
			letra = "o";
			break;
		case 5:
			letra = "u";
			break;
		}
		return letra;
	}

}
