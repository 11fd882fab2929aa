/*
 * Supports the build-the-word game. It looks up a word by id or the last word code through the
 * database helper and checks typed text against a word. It also exposes the alphabet for building
 * letter choices.
 */
package br.com.torsavex.librazuka.model;

import android.content.Context;

import br.com.torsavex.librazuka.dao.MontarPalavraDAO;
import br.com.torsavex.librazuka.to.PalavraTO;

import java.util.ArrayList;

public class MontarPalavra {
	/**
	 * Holds the 26 lowercase letters a..z in order, filled by the constructor; the getter returns
	 * this same list.
	 */
	private ArrayList<String> letrasDoAlfabeto;
	private MontarPalavraDAO montarPalavraDAO;
	
	public MontarPalavra(Context contexto) {
		this.montarPalavraDAO = new MontarPalavraDAO(contexto);
		this.letrasDoAlfabeto = new ArrayList<String>();
		this.letrasDoAlfabeto.add("a");
		this.letrasDoAlfabeto.add("b");
		this.letrasDoAlfabeto.add("c");
		this.letrasDoAlfabeto.add("d");
		this.letrasDoAlfabeto.add("e");
		this.letrasDoAlfabeto.add("f");
		this.letrasDoAlfabeto.add("g");
		this.letrasDoAlfabeto.add("h");
		this.letrasDoAlfabeto.add("i");
		this.letrasDoAlfabeto.add("j");
		this.letrasDoAlfabeto.add("k");
		this.letrasDoAlfabeto.add("l");
		this.letrasDoAlfabeto.add("m");
		this.letrasDoAlfabeto.add("n");
		this.letrasDoAlfabeto.add("o");
		this.letrasDoAlfabeto.add("p");
		this.letrasDoAlfabeto.add("q");
		this.letrasDoAlfabeto.add("r");
		this.letrasDoAlfabeto.add("s");
		this.letrasDoAlfabeto.add("t");
		this.letrasDoAlfabeto.add("u");
		this.letrasDoAlfabeto.add("v");
		this.letrasDoAlfabeto.add("w");
		this.letrasDoAlfabeto.add("x");
		this.letrasDoAlfabeto.add("y");
		this.letrasDoAlfabeto.add("z");
	}
	
	public PalavraTO buscarPalavra(int id){
		return this.montarPalavraDAO.buscarPalavra(id);
	}
	
	public int obterUltimoCodigoPalavra(){
		return this.montarPalavraDAO.obterUltimoCodigoPalavra();
	}
	
	/**
	 * Case-insensitive comparison, so "Casa" and "casa" give true. A null palavraDescricao gives
	 * false, while a null textoDigitado throws NullPointerException.
	 */
	public boolean validarTexto(String textoDigitado, String palavraDescricao){
		if(textoDigitado.equalsIgnoreCase(palavraDescricao)){
			return true;
		}
		return false;
	}
	
	public ArrayList<String> getLetrasDoAlfabeto() {
		return letrasDoAlfabeto;
	}
	public void setLetrasDoAlfabeto(ArrayList<String> letrasDoAlfabeto) {
		this.letrasDoAlfabeto = letrasDoAlfabeto;
	}
}
