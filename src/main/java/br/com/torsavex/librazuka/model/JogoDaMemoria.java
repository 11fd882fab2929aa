/*
 * Each instance is one memory-game card pairing a hand-sign image name with an alphabet-letter
 * image name. sorteiaCarta deals a fresh set of such cards.
 */
package br.com.torsavex.librazuka.model;

import java.util.Random;

public class JogoDaMemoria {
	private String letraMao;
	private String letraAlfabeto;
	
	public JogoDaMemoria[] sorteiaCarta(){
		// 25 letters in total; "u" is not among them.
		String[] letras = {"a","b","c","d","e","f","g","h","i","j","k","l","m","n","o","p","q","r","s","t","v","w","x","y","z"};
		// 14 cards are drawn from 25 letters, so the retry loop below always finds an unused
		// letter.
		JogoDaMemoria[] cartas = new JogoDaMemoria[14];
		String letrasSorteadas = "";
		for(int i=0;i<cartas.length;i++){
			Boolean proximo = false;
			while(!proximo){
				int indice = new Random().nextInt(letras.length);
				String letraSorteada = letras[indice];
				// Already-drawn letters are kept concatenated in one string. A substring check
				// works here because every entry is a single character.
				if(!letrasSorteadas.contains(letraSorteada)){
					JogoDaMemoria carta = new JogoDaMemoria();
					carta.setLetraAlfabeto("jogo_da_memoria_letra_"+letraSorteada);
					carta.setLetraMao("jogo_da_memoria_mao_"+letraSorteada);
					letrasSorteadas += letraSorteada;
					cartas[i] = carta;
					proximo = true;
				}
			}
		}
		return cartas;
	}
	
	public String getLetraMao() {
		return letraMao;
	}
	public void setLetraMao(String letraMao) {
		this.letraMao = letraMao;
	}
	public String getLetraAlfabeto() {
		return letraAlfabeto;
	}
	public void setLetraAlfabeto(String letraAlfabeto) {
		this.letraAlfabeto = letraAlfabeto;
	}
}
