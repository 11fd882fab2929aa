/*
 * Models the word-search board and its answer check. The constructor builds the database helper
 * and then fills an 80-cell board with random hand-sign letter names, so the board exists as soon
 * as the object does. verificaAcerto turns the player's selected cells into a sorted position key
 * and compares it with fixed answer keys for one of five layouts. buscarPalavra hands word lookup
 * by length straight to the database helper.
 */
package br.com.torsavex.librazuka.model;

import android.content.Context;

import br.com.torsavex.librazuka.dao.CacaPalavraDAO;
import br.com.torsavex.librazuka.to.PalavraTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CacaPalavra {

	/**
	 * Always 80 entries after construction, each a name of the form
	 * "caca_palavras_mao_<letter>_preto"; getLetras hands out this same array, not a copy.
	 */
	private String[] letras;
	private CacaPalavraDAO cacaPalavrasDAO;
	
	public CacaPalavra(Context contexto) {
		this.cacaPalavrasDAO = new CacaPalavraDAO(contexto);
		letras = new String[80];
		this.gerarLetra();
	}
	
	private void gerarLetra(){
		for(int i=0;i<80;i++){
			// Math.random() is in [0,1), so the expression is in [1,27) and the cast truncates it
			// to 1..26. Every value therefore hits a case in associarNumeroLetra; for example 0.5
			// gives 14, which becomes "n".
			int numero = (int) (Math.random() * (27-1) + 1);
			String letra = associarNumeroLetra(numero);
			letras[i] = letra;
		}
	}
	
	/**
	 * Maps 1..26 to the letters a..z in order; any other number falls through the switch and
	 * returns the empty string.
	 */
	private String associarNumeroLetra(int numero){
		String letra = "";
		switch (numero) {
		case 1:
			letra = "caca_palavras_mao_a_preto";
			break;
		case 2:
			letra = "caca_palavras_mao_b_preto";
			break;
		case 3:
			letra = "caca_palavras_mao_c_preto";
			break;
		case 4:
			letra = "caca_palavras_mao_d_preto";
			break;
		case 5:
			letra = "caca_palavras_mao_e_preto";
			break;
		case 6:
			letra = "caca_palavras_mao_f_preto";
			break;
		case 7:
			letra = "caca_palavras_mao_g_preto";
			break;
		case 8:
			letra = "caca_palavras_mao_h_preto";
			break;
		case 9:
			letra = "caca_palavras_mao_i_preto";
			break;
		case 10:
			letra = "caca_palavras_mao_j_preto";
			break;
		case 11:
			letra = "caca_palavras_mao_k_preto";
			break;
		case 12:
			letra = "caca_palavras_mao_l_preto";
			break;
		case 13:
			letra = "caca_palavras_mao_m_preto";
			break;
		case 14:
			letra = "caca_palavras_mao_n_preto";
			break;
		case 15:
			letra = "caca_palavras_mao_o_preto";
			break;
		case 16:
			letra = "caca_palavras_mao_p_preto";
			break;
		case 17:
			letra = "caca_palavras_mao_q_preto";
			break;
		case 18:
			letra = "caca_palavras_mao_r_preto";
			break;
		case 19:
			letra = "caca_palavras_mao_s_preto";
			break;
		case 20:
			letra = "caca_palavras_mao_t_preto";
			break;
		case 21:
			letra = "caca_palavras_mao_u_preto";
			break;
		case 22:
			letra = "caca_palavras_mao_v_preto";
			break;
		case 23:
			letra = "caca_palavras_mao_w_preto";
			break;
		case 24:
			letra = "caca_palavras_mao_x_preto";
			break;
		case 25:
			letra = "caca_palavras_mao_y_preto";
			break;
		case 26:
			letra = "caca_palavras_mao_z_preto";
			break;
		}
		return letra;
	}
	
	public String[] getLetras() {
		return letras;
	}

	public void setLetras(String[] letras) {
		this.letras = letras;
	}

	public String verificaAcerto(List<String> palavras, int layout){
		// monta uma chave com as posições (dois dígitos) ordenadas das casas selecionadas
		List<String> posicoes = new ArrayList<String>();
		for(String i : palavras){
			// Takes the last two characters of the cell name, so a name shorter than two
			// characters throws StringIndexOutOfBoundsException.
			String posicao = i.substring(i.length()-2);
			// A one-digit position such as "_7" becomes "07", so that every position has two
			// digits.
			if(posicao.contains("_")) posicao = "0"+posicao.substring(posicao.length()-1);
			posicoes.add(posicao);
		}
		// Because every entry has two digits, string order matches numeric order, so the order in
		// which cells were selected does not matter. For example, cells ending 15, 12, 14 and 13
		// give "12131415".
		Collections.sort(posicoes);
		String index = "";
		for(String i : posicoes) index += i;
		
		// With layout 1, the key "12131415" matches here and the key itself is returned.
		if((index.equals("0109172533") || index.equals("11192735") || index.equals("12131415") || index.equals("6061626364") || index.equals("030405060708") || index.equals("4950515253545556") || index.equals("73747576777879")) && layout == 1) return index;
		if((index.equals("69707172") || index.equals("52606876") || index.equals("010203040506") || index.equals("142230384654") || index.equals("25334149576573") || index.equals("0816243240485664") || index.equals("1927354351")) && layout == 2) return index;
		if((index.equals("03040506") || index.equals("08162432") || index.equals("1321293745") || index.equals("1927354351") || index.equals("26344250586674") || index.equals("0109172533414957") || index.equals("404856647280")) && layout == 3) return index;
		if((index.equals("21222324") || index.equals("42505866") || index.equals("3543515967") || index.equals("4856647280") || index.equals("09101112131415") || index.equals("2526272829303132") || index.equals("747576777879")) && layout == 4) return index;
		if((index.equals("31394755") || index.equals("46546270") || index.equals("5758596061") || index.equals("3334353637") || index.equals("10111213141516") || index.equals("7374757677787980") || index.equals("192021222324")) && layout == 5) return index;
		// Returns null for an unmatched key and for any layout outside 1..5.
		return null;
	}
	
	public ArrayList<PalavraTO> buscarPalavra(int tamanho){
		return cacaPalavrasDAO.buscarPalavra(tamanho);
	}
	
}
