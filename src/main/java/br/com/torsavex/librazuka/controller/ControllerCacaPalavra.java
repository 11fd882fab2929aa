/*
 * Runs a word-search game on an 80-cell grid of image views, where each cell's tag holds the
 * drawable name of the letter image it shows. onCreate marks every cell "vazio", draws one of five
 * fixed slot patterns, writes words from CacaPalavra into that pattern's slots, fills the
 * remaining cells from CacaPalavra.getLetras() and then opens the instructions screen.
 * selecionarLetra queues cells and switches them to their "_verde" image. checaAcerto sends the
 * queued cell numbers and the pattern number to CacaPalavra.verificaAcerto, then either locks the
 * word in its "_azul" image and counts it or puts the cells back to "_preto"; limpaSelecao only
 * puts them back. palavrasSorteadas and palavrasEncontradas feed both the win check and the hint
 * screen, and a win rebuilds the board by calling onCreate again.
 */
package br.com.torsavex.librazuka.controller;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import br.com.torsavex.librazuka.R;
import br.com.torsavex.librazuka.model.CacaPalavra;
import br.com.torsavex.librazuka.to.PalavraTO;
import br.com.torsavex.librazuka.util.Mensagem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Every public method taking a View has the signature Android requires for layout onClick
 * handlers. Of these, only selecionarLetra reads its argument. The board's state lives in instance
 * fields that onCreate resets on each new game.
 */
public class ControllerCacaPalavra extends Activity {

	/**
	 * Cells chosen since the last check or clear, in the order selecionarLetra added them. That
	 * order becomes the order of the cell numbers passed to verificaAcerto. checaAcerto empties
	 * the list on both of its outcomes, and limpaSelecao empties it too.
	 */
	private ArrayList<View> palavra;
	/**
	 * Words found on the current board. checaAcerto compares this count with
	 * palavrasSorteadas.size() to detect a win. onCreate sets it back to 0 as well, because a win
	 * runs onCreate again on this same instance and the initializer would not run a second time.
	 */
	private int acertos = 0;
	// each entry: the grid cell numbers (two digits each) followed by the word
	private ArrayList<String> palavrasSorteadas;
	/**
	 * Found words in lower case, appended by checaAcerto and sent to the hint screen alongside
	 * palavrasSorteadas.
	 */
	private ArrayList<String> palavrasEncontradas;
	/**
	 * Portuguese (Brazil) locale passed to every toUpperCase/toLowerCase call here, so case
	 * conversion does not depend on the device's default locale.
	 */
	private final Locale local = new Locale("pt", "BR");
	/**
	 * Pattern number from 1 to 5, drawn in onCreate. checaAcerto passes it to verificaAcerto so
	 * the model is told which of the five slot patterns the board was built from.
	 */
	private int layout = 0;
	/**
	 * Model that supplies words of a given length (buscarPalavra), the 80 filler letter names
	 * (getLetras) and the answer check (verificaAcerto). A new one is created for each board.
	 */
	private CacaPalavra cacaPalavras;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		this.palavra = new ArrayList<View>();
		this.palavrasSorteadas = new ArrayList<String>();
		this.palavrasEncontradas = new ArrayList<String>();
		this.acertos = 0;
		// A new model is created per board, so word lists and filler letters are requested again
		// for every game, including after a win.
		this.cacaPalavras = new CacaPalavra(this);
        // Inflating here also replaces the previous board's views when onCreate runs again after a
        // win. Old tags, colours and disabled states therefore do not carry over to the new game.
        setContentView(R.layout.tela_caca_palavras);

        // Every placement check calls getTag().equals("vazio"), so each of the 80 cells needs this
        // marker before any layout method runs. A cell that still carries it after placement is
        // one that no word uses, and that is how preencherAleatorio finds the cells to fill.
        for (int i = 1; i <= 80; i++) {
            String nome = "caca_palavras_letra_" + i;
            // Resolves the view id by name at run time; for example, i = 7 gives
            // "caca_palavras_letra_7". getIdentifier returns 0 when no such id exists, so the
            // inflated layout must define all 80 names or the setTag call below has no view to act
            // on.
            int idImagemTela = getResources().getIdentifier(nome, "id", getPackageName());

            ImageView imagem = (ImageView) findViewById(idImagemTela);
            imagem.setTag("vazio");
        }
        
        // Math.random() lies in [0, 1), so the product lies in [0, 5) and the sum in [1, 6). The
        // cast truncates that to 1 through 5. For example, 0.73 * 5 + 1 = 4.65 gives pattern 4,
        // and 0.999 * 5 + 1 = 5.995 gives 5.
        layout = (int) (Math.random() * 5 + 1);
        
        // The five cases cover every value the draw can produce. Each pattern has seven fixed
        // slots: two for some word lengths and one for the rest.
        switch (layout) {
		case 1:
			this.preencherPalavrasTelaLayout1();
			break;
		case 2:
			this.preencherPalavrasTelaLayout2();
			break;
		case 3:
			this.preencherPalavrasTelaLayout3();
			break;
		case 4:
			this.preencherPalavrasTelaLayout4();
			break;
		case 5:
			this.preencherPalavrasTelaLayout5();
			break;
		}

        // This must follow placement. It writes only to cells still marked "vazio", so running it
        // first would leave no empty slot and no word would be placed.
        this.preencherAleatorio();
        // Starts a separate activity on top of this one each time a board is built, including the
        // rebuild after a win.
        this.exibirInstrucao();
	}

	/**
	 * Pattern 1 uses these slots: length 4 at cells 12-15 and 11/19/27/35, length 6 at 3-8, length
	 * 5 at 1/9/17/25/33 and 60-64, length 7 at 73-79, and length 8 at 49-56. No two slots share a
	 * cell. Each list comes from buscarPalavra(n), and every word in it must have at least n
	 * characters, because letters are read with substring(k, k + 1) up to k = n - 1. Only the
	 * first n characters are placed.
	 */
	public void preencherPalavrasTelaLayout1() {
		// Only the cells that this pattern's slots use are looked up. Every other cell keeps
		// "vazio" and receives a random letter afterwards.
		ImageView letra01 = (ImageView) findViewById(R.id.caca_palavras_letra_1);
		ImageView letra03 = (ImageView) findViewById(R.id.caca_palavras_letra_3);
		ImageView letra04 = (ImageView) findViewById(R.id.caca_palavras_letra_4);
		ImageView letra05 = (ImageView) findViewById(R.id.caca_palavras_letra_5);
		ImageView letra06 = (ImageView) findViewById(R.id.caca_palavras_letra_6);
		ImageView letra07 = (ImageView) findViewById(R.id.caca_palavras_letra_7);
		ImageView letra08 = (ImageView) findViewById(R.id.caca_palavras_letra_8);
		ImageView letra09 = (ImageView) findViewById(R.id.caca_palavras_letra_9);
		ImageView letra11 = (ImageView) findViewById(R.id.caca_palavras_letra_11);
		ImageView letra12 = (ImageView) findViewById(R.id.caca_palavras_letra_12);
		ImageView letra13 = (ImageView) findViewById(R.id.caca_palavras_letra_13);
		ImageView letra14 = (ImageView) findViewById(R.id.caca_palavras_letra_14);
		ImageView letra15 = (ImageView) findViewById(R.id.caca_palavras_letra_15);
		ImageView letra17 = (ImageView) findViewById(R.id.caca_palavras_letra_17);
		ImageView letra19 = (ImageView) findViewById(R.id.caca_palavras_letra_19);
		ImageView letra25 = (ImageView) findViewById(R.id.caca_palavras_letra_25);
		ImageView letra27 = (ImageView) findViewById(R.id.caca_palavras_letra_27);
		ImageView letra33 = (ImageView) findViewById(R.id.caca_palavras_letra_33);
		ImageView letra35 = (ImageView) findViewById(R.id.caca_palavras_letra_35);
		ImageView letra49 = (ImageView) findViewById(R.id.caca_palavras_letra_49);
		ImageView letra50 = (ImageView) findViewById(R.id.caca_palavras_letra_50);
		ImageView letra51 = (ImageView) findViewById(R.id.caca_palavras_letra_51);
		ImageView letra52 = (ImageView) findViewById(R.id.caca_palavras_letra_52);
		ImageView letra53 = (ImageView) findViewById(R.id.caca_palavras_letra_53);
		ImageView letra54 = (ImageView) findViewById(R.id.caca_palavras_letra_54);
		ImageView letra55 = (ImageView) findViewById(R.id.caca_palavras_letra_55);
		ImageView letra56 = (ImageView) findViewById(R.id.caca_palavras_letra_56);
		ImageView letra60 = (ImageView) findViewById(R.id.caca_palavras_letra_60);
		ImageView letra61 = (ImageView) findViewById(R.id.caca_palavras_letra_61);
		ImageView letra62 = (ImageView) findViewById(R.id.caca_palavras_letra_62);
		ImageView letra63 = (ImageView) findViewById(R.id.caca_palavras_letra_63);
		ImageView letra64 = (ImageView) findViewById(R.id.caca_palavras_letra_64);
		ImageView letra73 = (ImageView) findViewById(R.id.caca_palavras_letra_73);
		ImageView letra74 = (ImageView) findViewById(R.id.caca_palavras_letra_74);
		ImageView letra75 = (ImageView) findViewById(R.id.caca_palavras_letra_75);
		ImageView letra76 = (ImageView) findViewById(R.id.caca_palavras_letra_76);
		ImageView letra77 = (ImageView) findViewById(R.id.caca_palavras_letra_77);
		ImageView letra78 = (ImageView) findViewById(R.id.caca_palavras_letra_78);
		ImageView letra79 = (ImageView) findViewById(R.id.caca_palavras_letra_79);
	
		// For a two-slot length, the first word takes the first slot and continue skips the second
		// check, so the next word lands in the other slot. For example, with ["casa", "bola",
		// "mesa"], "casa" takes 12-15, "bola" takes 11/19/27/35, and "mesa" finds both full and is
		// not placed.
		ArrayList<PalavraTO> palavras = this.cacaPalavras.buscarPalavra(4);
		
		// Two slots for 4-letter words: one across (cells 12-15) and one down in steps of 8, a row
		// each (11, 19, 27, 35).
		for (PalavraTO palavra : palavras) {
			// A slot is used only while all of its cells still hold the marker. Once filled, its
			// tags become image names, and that alone is what stops later words in the list from
			// overwriting it.
			if (letra12.getTag().equals("vazio") && letra13.getTag().equals("vazio") 
					&& letra14.getTag().equals("vazio") && letra15.getTag().equals("vazio")) {
				// For example, "casa" in this slot is stored as "12131415casa". Its position in
				// palavrasSorteadas is the order in which it was placed.
				this.palavrasSorteadas.add("12131415" + palavra.getPalavraDescricao());
				
				// Each letter is a one-character substring. Both its image id and its tag come
				// from the name caca_palavras_mao_<letter>_preto; for example, "c" gives
				// "caca_palavras_mao_c_preto". Keeping the name in the tag lets later code swap
				// the colour suffix.
				int id = obterCodigoImagem(palavra.getPalavraDescricao().substring(0, 1));
				letra12.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(0, 1)));
				letra12.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(1, 2));
				letra13.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(1, 2)));
				letra13.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(2, 3));
				letra14.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(2, 3)));
				letra14.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(3, 4));
				letra15.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(3, 4)));
				letra15.setImageResource(id);
				
				// Without this continue, a word just written into 12-15 would also pass the next
				// check and be written into the vertical slot and recorded a second time.
				continue;
			}
			// Reached only when 12-15 is already taken, so this slot receives the second word of
			// the 4-letter list.
			if (letra11.getTag().equals("vazio") && letra19.getTag().equals("vazio")
					&& letra27.getTag().equals("vazio") && letra35.getTag().equals("vazio")) {
				this.palavrasSorteadas.add("11192735" + palavra.getPalavraDescricao());
				
				int id = obterCodigoImagem(palavra.getPalavraDescricao().substring(0, 1));
				letra11.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(0, 1)));
				letra11.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(1, 2));
				letra19.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(1, 2)));
				letra19.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(2, 3));
				letra27.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(2, 3)));
				letra27.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(3, 4));
				letra35.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(3, 4)));
				letra35.setImageResource(id);
			}
		}
		
		// Single-slot length: the first 6-letter word fills cells 3-8, and every later word fails
		// the check, so one 6-letter word is placed at most.
		palavras = this.cacaPalavras.buscarPalavra(6);
		
		for (PalavraTO palavra : palavras) {
			// If the list is empty, the loop does nothing. The six cells then stay "vazio", get
			// filler letters, and palavrasSorteadas ends up one entry shorter.
			if (letra03.getTag().equals("vazio") && letra04.getTag().equals("vazio") && letra05.getTag().equals("vazio") 
					&& letra06.getTag().equals("vazio") && letra07.getTag().equals("vazio") 
					&& letra08.getTag().equals("vazio")) {
				this.palavrasSorteadas.add("030405060708" + palavra.getPalavraDescricao());
				int id = obterCodigoImagem(palavra.getPalavraDescricao().substring(0, 1));
				letra03.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(0, 1)));
				letra03.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(1, 2));
				letra04.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(1, 2)));
				letra04.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(2, 3));
				letra05.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(2, 3)));
				letra05.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(3, 4));
				letra06.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(3, 4)));
				letra06.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(4, 5));
				letra07.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(4, 5)));
				letra07.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(5, 6));
				letra08.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(5, 6)));
				letra08.setImageResource(id);
			}
		}
		
		// Five-letter words follow the same two-slot scheme. The first goes down the run
		// 1/9/17/25/33 and the second goes across 60-64.
		palavras = this.cacaPalavras.buscarPalavra(5);
		
		for (PalavraTO palavra : palavras) {
			if (letra01.getTag().equals("vazio") && letra09.getTag().equals("vazio") && letra17.getTag().equals("vazio") 
					&& letra25.getTag().equals("vazio") && letra33.getTag().equals("vazio")) {
				// Entry example: "sapo" would not fit here, but a 5-letter word such as "livro" is
				// stored as "0109172533livro", one two-digit code per cell.
				this.palavrasSorteadas.add("0109172533" + palavra.getPalavraDescricao());
				int id = obterCodigoImagem(palavra.getPalavraDescricao().substring(0, 1));
				letra01.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(0, 1)));
				letra01.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(1, 2));
				letra09.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(1, 2)));
				letra09.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(2, 3));
				letra17.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(2, 3)));
				letra17.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(3, 4));
				letra25.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(3, 4)));
				letra25.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(4, 5));
				letra33.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(4, 5)));
				letra33.setImageResource(id);
				
				continue;
			}
			
			// Reached only once 1/9/17/25/33 is filled, so this slot gets the second 5-letter
			// word.
			if (letra60.getTag().equals("vazio") && letra61.getTag().equals("vazio") && letra62.getTag().equals("vazio") 
					&& letra63.getTag().equals("vazio") && letra64.getTag().equals("vazio")) {
				this.palavrasSorteadas.add("6061626364" + palavra.getPalavraDescricao());
				int id = obterCodigoImagem(palavra.getPalavraDescricao().substring(0, 1));
				letra60.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(0, 1)));
				letra60.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(1, 2));
				letra61.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(1, 2)));
				letra61.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(2, 3));
				letra62.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(2, 3)));
				letra62.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(3, 4));
				letra63.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(3, 4)));
				letra63.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(4, 5));
				letra64.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(4, 5)));
				letra64.setImageResource(id);
			}
		}
		// One 7-letter slot, across cells 73-79. Only the first word of the list is placed.
		palavras = this.cacaPalavras.buscarPalavra(7);
		
		for (PalavraTO palavra : palavras) {
			if (letra73.getTag().equals("vazio") && letra74.getTag().equals("vazio") 
					&& letra75.getTag().equals("vazio") && letra76.getTag().equals("vazio") 
					&& letra77.getTag().equals("vazio") && letra78.getTag().equals("vazio") 
					&& letra79.getTag().equals("vazio")) {
				// The seven codes 73 to 79, two digits each, take 14 characters before the word
				// starts.
				this.palavrasSorteadas.add("73747576777879" + palavra.getPalavraDescricao());
				int id = obterCodigoImagem(palavra.getPalavraDescricao().substring(0, 1));
				letra73.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(0, 1)));
				letra73.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(1, 2));
				letra74.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(1, 2)));
				letra74.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(2, 3));
				letra75.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(2, 3)));
				letra75.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(3, 4));
				letra76.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(3, 4)));
				letra76.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(4, 5));
				letra77.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(4, 5)));
				letra77.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(5, 6));
				letra78.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(5, 6)));
				letra78.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(6, 7));
				letra79.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(6, 7)));
				letra79.setImageResource(id);
			}
		}
		
		// One 8-letter slot, across cells 49-56. substring(7, 8) reads the eighth letter, so a
		// shorter word cannot be used here.
		palavras = this.cacaPalavras.buscarPalavra(8);
		
		for (PalavraTO palavra : palavras) {
			if (letra49.getTag().equals("vazio") && letra50.getTag().equals("vazio") 
					&& letra51.getTag().equals("vazio") && letra52.getTag().equals("vazio") 
					&& letra53.getTag().equals("vazio") && letra54.getTag().equals("vazio") 
					&& letra55.getTag().equals("vazio") && letra56.getTag().equals("vazio")) {
				this.palavrasSorteadas.add("4950515253545556" + palavra.getPalavraDescricao());
				int id = obterCodigoImagem(palavra.getPalavraDescricao().substring(0, 1));
				letra49.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(0, 1)));
				letra49.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(1, 2));
				letra50.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(1, 2)));
				letra50.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(2, 3));
				letra51.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(2, 3)));
				letra51.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(3, 4));
				letra52.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(3, 4)));
				letra52.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(4, 5));
				letra53.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(4, 5)));
				letra53.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(5, 6));
				letra54.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(5, 6)));
				letra54.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(6, 7));
				letra55.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(6, 7)));
				letra55.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(7, 8));
				letra56.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(7, 8)));
				letra56.setImageResource(id);
			}
		}
		
	}
	
	/**
	 * Pattern 2 uses these slots: length 4 at 69-72 then 52/60/68/76, length 5 at 19/27/35/43/51,
	 * length 6 at 1-6 then 14/22/30/38/46/54, length 7 at 25/33/41/49/57/65/73, and length 8 at
	 * 8/16/24/32/40/48/56/64. The slots are disjoint. Filling works as in pattern 1: a word goes
	 * into the first slot whose cells are all still "vazio".
	 */
	public void preencherPalavrasTelaLayout2() {
		ImageView letra01 = (ImageView) findViewById(R.id.caca_palavras_letra_1);
		ImageView letra02 = (ImageView) findViewById(R.id.caca_palavras_letra_2);
		ImageView letra03 = (ImageView) findViewById(R.id.caca_palavras_letra_3);
		ImageView letra04 = (ImageView) findViewById(R.id.caca_palavras_letra_4);
		ImageView letra05 = (ImageView) findViewById(R.id.caca_palavras_letra_5);
		ImageView letra06 = (ImageView) findViewById(R.id.caca_palavras_letra_6);
		ImageView letra08 = (ImageView) findViewById(R.id.caca_palavras_letra_8);
		ImageView letra14 = (ImageView) findViewById(R.id.caca_palavras_letra_14);
		ImageView letra16 = (ImageView) findViewById(R.id.caca_palavras_letra_16);
		ImageView letra19 = (ImageView) findViewById(R.id.caca_palavras_letra_19);
		ImageView letra22 = (ImageView) findViewById(R.id.caca_palavras_letra_22);
		ImageView letra24 = (ImageView) findViewById(R.id.caca_palavras_letra_24);
		ImageView letra25 = (ImageView) findViewById(R.id.caca_palavras_letra_25);
		ImageView letra27 = (ImageView) findViewById(R.id.caca_palavras_letra_27);
		ImageView letra30 = (ImageView) findViewById(R.id.caca_palavras_letra_30);
		ImageView letra32 = (ImageView) findViewById(R.id.caca_palavras_letra_32);
		ImageView letra33 = (ImageView) findViewById(R.id.caca_palavras_letra_33);
		ImageView letra35 = (ImageView) findViewById(R.id.caca_palavras_letra_35);
		ImageView letra38 = (ImageView) findViewById(R.id.caca_palavras_letra_38);
		ImageView letra40 = (ImageView) findViewById(R.id.caca_palavras_letra_40);
		ImageView letra41 = (ImageView) findViewById(R.id.caca_palavras_letra_41);
		ImageView letra43 = (ImageView) findViewById(R.id.caca_palavras_letra_43);
		ImageView letra46 = (ImageView) findViewById(R.id.caca_palavras_letra_46);
		ImageView letra48 = (ImageView) findViewById(R.id.caca_palavras_letra_48);
		ImageView letra49 = (ImageView) findViewById(R.id.caca_palavras_letra_49);
		ImageView letra51 = (ImageView) findViewById(R.id.caca_palavras_letra_51);
		ImageView letra52 = (ImageView) findViewById(R.id.caca_palavras_letra_52);
		ImageView letra54 = (ImageView) findViewById(R.id.caca_palavras_letra_54);
		ImageView letra56 = (ImageView) findViewById(R.id.caca_palavras_letra_56);
		ImageView letra57 = (ImageView) findViewById(R.id.caca_palavras_letra_57);
		ImageView letra60 = (ImageView) findViewById(R.id.caca_palavras_letra_60);
		ImageView letra64 = (ImageView) findViewById(R.id.caca_palavras_letra_64);
		ImageView letra65 = (ImageView) findViewById(R.id.caca_palavras_letra_65);
		ImageView letra68 = (ImageView) findViewById(R.id.caca_palavras_letra_68);
		ImageView letra69 = (ImageView) findViewById(R.id.caca_palavras_letra_69);
		ImageView letra70 = (ImageView) findViewById(R.id.caca_palavras_letra_70);
		ImageView letra71 = (ImageView) findViewById(R.id.caca_palavras_letra_71);
		ImageView letra72 = (ImageView) findViewById(R.id.caca_palavras_letra_72);
		ImageView letra73 = (ImageView) findViewById(R.id.caca_palavras_letra_73);
		ImageView letra76 = (ImageView) findViewById(R.id.caca_palavras_letra_76);

		// The first word of the 4-letter list takes 69-72, and the second takes the vertical run
		// from 52.
		ArrayList<PalavraTO> palavras = this.cacaPalavras.buscarPalavra(4);
		
		for (PalavraTO palavra : palavras) {
			if (letra69.getTag().equals("vazio") && letra70.getTag().equals("vazio") 
					&& letra71.getTag().equals("vazio") && letra72.getTag().equals("vazio")) {
				// For example, "casa" becomes "69707172casa".
				this.palavrasSorteadas.add("69707172" + palavra.getPalavraDescricao());
				int id = obterCodigoImagem(palavra.getPalavraDescricao().substring(0, 1));
				letra69.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(0, 1)));
				letra69.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(1, 2));
				letra70.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(1, 2)));
				letra70.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(2, 3));
				letra71.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(2, 3)));
				letra71.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(3, 4));
				letra72.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(3, 4)));
				letra72.setImageResource(id);
				
				// Keeps a word placed in 69-72 from also filling 52/60/68/76.
				continue;
			}
			// Four cells 8 apart: 52, 60, 68 and 76 (52 + 3 * 8 = 76). This slot is reached only
			// when 69-72 is already full.
			if (letra52.getTag().equals("vazio") && letra60.getTag().equals("vazio") 
					&& letra68.getTag().equals("vazio") && letra76.getTag().equals("vazio")) {
				this.palavrasSorteadas.add("52606876" + palavra.getPalavraDescricao());
				int id = obterCodigoImagem(palavra.getPalavraDescricao().substring(0, 1));
				letra52.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(0, 1)));
				letra52.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(1, 2));
				letra60.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(1, 2)));
				letra60.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(2, 3));
				letra68.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(2, 3)));
				letra68.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(3, 4));
				letra76.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(3, 4)));
				letra76.setImageResource(id);
				
			}
		}
		
		// This pattern has only one 5-letter slot, so only the first word of the list is used.
		palavras = this.cacaPalavras.buscarPalavra(5);
		
		for (PalavraTO palavra : palavras) {
			// The slot runs 19, 27, 35, 43, 51, each 8 apart (19 + 4 * 8 = 51).
			if (letra19.getTag().equals("vazio") && letra27.getTag().equals("vazio") 
					&& letra35.getTag().equals("vazio") && letra43.getTag().equals("vazio") 
					&& letra51.getTag().equals("vazio")) {
				this.palavrasSorteadas.add("1927354351" + palavra.getPalavraDescricao());
				int id = obterCodigoImagem(palavra.getPalavraDescricao().substring(0, 1));
				letra19.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(0, 1)));
				letra19.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(1, 2));
				letra27.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(1, 2)));
				letra27.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(2, 3));
				letra35.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(2, 3)));
				letra35.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(3, 4));
				letra43.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(3, 4)));
				letra43.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(4, 5));
				letra51.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(4, 5)));
				letra51.setImageResource(id);
			}
		}
		
		// The first 6-letter word goes across 1-6, and the second goes down from 14 to 54 in steps
		// of 8 (14 + 5 * 8 = 54).
		palavras = this.cacaPalavras.buscarPalavra(6);
		
		for (PalavraTO palavra : palavras) {
			
			if (letra01.getTag().equals("vazio") && letra02.getTag().equals("vazio") 
					&& letra03.getTag().equals("vazio") && letra04.getTag().equals("vazio") 
					&& letra05.getTag().equals("vazio") && letra06.getTag().equals("vazio")) {
				this.palavrasSorteadas.add("010203040506" + palavra.getPalavraDescricao());
				int id = obterCodigoImagem(palavra.getPalavraDescricao().substring(0, 1));
				letra01.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(0, 1)));
				letra01.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(1, 2));
				letra02.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(1, 2)));
				letra02.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(2, 3));
				letra03.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(2, 3)));
				letra03.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(3, 4));
				letra04.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(3, 4)));
				letra04.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(4, 5));
				letra05.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(4, 5)));
				letra05.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(5, 6));
				letra06.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(5, 6)));
				letra06.setImageResource(id);
				
				// Stops the word just written into 1-6 from also filling the vertical slot.
				continue;
			}
			
			// Reached only once 1-6 is taken.
			if (letra14.getTag().equals("vazio") && letra22.getTag().equals("vazio") 
					&& letra30.getTag().equals("vazio") && letra38.getTag().equals("vazio") 
					&& letra46.getTag().equals("vazio") && letra54.getTag().equals("vazio")) {
				this.palavrasSorteadas.add("142230384654" + palavra.getPalavraDescricao());
				int id = obterCodigoImagem(palavra.getPalavraDescricao().substring(0, 1));
				letra14.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(0, 1)));
				letra14.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(1, 2));
				letra22.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(1, 2)));
				letra22.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(2, 3));
				letra30.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(2, 3)));
				letra30.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(3, 4));
				letra38.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(3, 4)));
				letra38.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(4, 5));
				letra46.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(4, 5)));
				letra46.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(5, 6));
				letra54.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(5, 6)));
				letra54.setImageResource(id);
			}
		}
		
		// A single vertical 7-letter slot, from 25 to 73 (25 + 6 * 8 = 73).
		palavras = this.cacaPalavras.buscarPalavra(7);
		
		for (PalavraTO palavra : palavras) {
			 
			if (letra25.getTag().equals("vazio") && letra33.getTag().equals("vazio") 
					&& letra41.getTag().equals("vazio") && letra49.getTag().equals("vazio") 
					&& letra57.getTag().equals("vazio") && letra65.getTag().equals("vazio") && letra73.getTag().equals("vazio")) {
				// Seven two-digit codes, for example "25334149576573" followed by the word.
				this.palavrasSorteadas.add("25334149576573" + palavra.getPalavraDescricao());
				int id = obterCodigoImagem(palavra.getPalavraDescricao().substring(0, 1));
				letra25.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(0, 1)));
				letra25.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(1, 2));
				letra33.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(1, 2)));
				letra33.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(2, 3));
				letra41.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(2, 3)));
				letra41.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(3, 4));
				letra49.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(3, 4)));
				letra49.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(4, 5));
				letra57.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(4, 5)));
				letra57.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(5, 6));
				letra65.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(5, 6)));
				letra65.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(6, 7));
				letra73.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(6, 7)));
				letra73.setImageResource(id);
			}
		}
		
		// A single vertical 8-letter slot, from 8 to 64 (8 + 7 * 8 = 64).
		palavras = this.cacaPalavras.buscarPalavra(8);
		
		for (PalavraTO palavra : palavras) {
			if (letra08.getTag().equals("vazio") && letra16.getTag().equals("vazio") 
					&& letra24.getTag().equals("vazio") && letra32.getTag().equals("vazio") 
					&& letra40.getTag().equals("vazio") && letra48.getTag().equals("vazio") 
					&& letra56.getTag().equals("vazio") && letra64.getTag().equals("vazio")) {
				// The entry begins with "08", so every code keeps two digits even for cells below
				// 10.
				this.palavrasSorteadas.add("0816243240485664" + palavra.getPalavraDescricao());
				int id = obterCodigoImagem(palavra.getPalavraDescricao().substring(0, 1));
				letra08.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(0, 1)));
				letra08.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(1, 2));
				letra16.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(1, 2)));
				letra16.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(2, 3));
				letra24.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(2, 3)));
				letra24.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(3, 4));
				letra32.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(3, 4)));
				letra32.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(4, 5));
				letra40.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(4, 5)));
				letra40.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(5, 6));
				letra48.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(5, 6)));
				letra48.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(6, 7));
				letra56.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(6, 7)));
				letra56.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(7, 8));
				letra64.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(7, 8)));
				letra64.setImageResource(id);
			}
		}
	}
	
	/**
	 * Pattern 3 uses these slots: length 4 at 3-6 then 8/16/24/32, length 5 at 13/21/29/37/45 then
	 * 19/27/35/43/51, length 7 at 26/34/42/50/58/66/74, length 8 at 1/9/17/25/33/41/49/57, and
	 * length 6 at 40/48/56/64/72/80. The lists are requested in the order 4, 5, 7, 8, 6. Because
	 * the slots are disjoint, that order changes only the order of entries in palavrasSorteadas,
	 * not which cells a word gets.
	 */
	public void preencherPalavrasTelaLayout3() {
		ImageView letra01 = (ImageView) findViewById(R.id.caca_palavras_letra_1);
		ImageView letra03 = (ImageView) findViewById(R.id.caca_palavras_letra_3);
		ImageView letra04 = (ImageView) findViewById(R.id.caca_palavras_letra_4);
		ImageView letra05 = (ImageView) findViewById(R.id.caca_palavras_letra_5);
		ImageView letra06 = (ImageView) findViewById(R.id.caca_palavras_letra_6);
		ImageView letra08 = (ImageView) findViewById(R.id.caca_palavras_letra_8);
		ImageView letra09 = (ImageView) findViewById(R.id.caca_palavras_letra_9);
		ImageView letra13 = (ImageView) findViewById(R.id.caca_palavras_letra_13);
		ImageView letra16 = (ImageView) findViewById(R.id.caca_palavras_letra_16);
		ImageView letra17 = (ImageView) findViewById(R.id.caca_palavras_letra_17);
		ImageView letra19 = (ImageView) findViewById(R.id.caca_palavras_letra_19);
		ImageView letra21 = (ImageView) findViewById(R.id.caca_palavras_letra_21);
		ImageView letra24 = (ImageView) findViewById(R.id.caca_palavras_letra_24);
		ImageView letra25 = (ImageView) findViewById(R.id.caca_palavras_letra_25);
		ImageView letra26 = (ImageView) findViewById(R.id.caca_palavras_letra_26);
		ImageView letra27 = (ImageView) findViewById(R.id.caca_palavras_letra_27);
		ImageView letra29 = (ImageView) findViewById(R.id.caca_palavras_letra_29);
		ImageView letra32 = (ImageView) findViewById(R.id.caca_palavras_letra_32);
		ImageView letra33 = (ImageView) findViewById(R.id.caca_palavras_letra_33);
		ImageView letra34 = (ImageView) findViewById(R.id.caca_palavras_letra_34);
		ImageView letra35 = (ImageView) findViewById(R.id.caca_palavras_letra_35);
		ImageView letra37 = (ImageView) findViewById(R.id.caca_palavras_letra_37);
		ImageView letra40 = (ImageView) findViewById(R.id.caca_palavras_letra_40);
		ImageView letra41 = (ImageView) findViewById(R.id.caca_palavras_letra_41);
		ImageView letra42 = (ImageView) findViewById(R.id.caca_palavras_letra_42);
		ImageView letra43 = (ImageView) findViewById(R.id.caca_palavras_letra_43);
		ImageView letra45 = (ImageView) findViewById(R.id.caca_palavras_letra_45);
		ImageView letra48 = (ImageView) findViewById(R.id.caca_palavras_letra_48);
		ImageView letra49 = (ImageView) findViewById(R.id.caca_palavras_letra_49);
		ImageView letra50 = (ImageView) findViewById(R.id.caca_palavras_letra_50);
		ImageView letra51 = (ImageView) findViewById(R.id.caca_palavras_letra_51);
		ImageView letra56 = (ImageView) findViewById(R.id.caca_palavras_letra_56);
		ImageView letra57 = (ImageView) findViewById(R.id.caca_palavras_letra_57);
		ImageView letra58 = (ImageView) findViewById(R.id.caca_palavras_letra_58);
		ImageView letra64 = (ImageView) findViewById(R.id.caca_palavras_letra_64);
		ImageView letra66 = (ImageView) findViewById(R.id.caca_palavras_letra_66);
		ImageView letra72 = (ImageView) findViewById(R.id.caca_palavras_letra_72);
		ImageView letra74 = (ImageView) findViewById(R.id.caca_palavras_letra_74);
		ImageView letra80 = (ImageView) findViewById(R.id.caca_palavras_letra_80);
		
		// The first 4-letter word goes across 3-6, and the second goes down 8/16/24/32.
		ArrayList<PalavraTO> palavras = this.cacaPalavras.buscarPalavra(4);
		
		for (PalavraTO palavra : palavras) {
			if (letra03.getTag().equals("vazio") && letra04.getTag().equals("vazio") && letra05.getTag().equals("vazio") 
					&& letra06.getTag().equals("vazio")) {
				this.palavrasSorteadas.add("03040506" + palavra.getPalavraDescricao());
				int id = obterCodigoImagem(palavra.getPalavraDescricao().substring(0, 1));
				letra03.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(0, 1)));
				letra03.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(1, 2));
				letra04.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(1, 2)));
				letra04.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(2, 3));
				letra05.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(2, 3)));
				letra05.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(3, 4));
				letra06.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(3, 4)));
				letra06.setImageResource(id);
				
				// Keeps a word just written into 3-6 out of the vertical slot.
				continue;
			}
			// Reached only once 3-6 is taken; the run is 8 + 3 * 8 = 32.
			if (letra08.getTag().equals("vazio") && letra16.getTag().equals("vazio") && letra24.getTag().equals("vazio") 
					&& letra32.getTag().equals("vazio")) {
				this.palavrasSorteadas.add("08162432" + palavra.getPalavraDescricao());
				int id = obterCodigoImagem(palavra.getPalavraDescricao().substring(0, 1));
				letra08.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(0, 1)));
				letra08.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(1, 2));
				letra16.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(1, 2)));
				letra16.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(2, 3));
				letra24.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(2, 3)));
				letra24.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(3, 4));
				letra32.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(3, 4)));
				letra32.setImageResource(id);
			}
		}
		// Both 5-letter slots here are vertical, starting at 13 and at 19.
		palavras = this.cacaPalavras.buscarPalavra(5);
		for (PalavraTO palavra : palavras) {
			if (letra13.getTag().equals("vazio") && letra21.getTag().equals("vazio") 
					&& letra29.getTag().equals("vazio") && letra37.getTag().equals("vazio") 
					&& letra45.getTag().equals("vazio")) {
				this.palavrasSorteadas.add("1321293745" + palavra.getPalavraDescricao());
				int id = obterCodigoImagem(palavra.getPalavraDescricao().substring(0, 1));
				letra13.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(0, 1)));
				letra13.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(1, 2));
				letra21.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(1, 2)));
				letra21.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(2, 3));
				letra29.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(2, 3)));
				letra29.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(3, 4));
				letra37.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(3, 4)));
				letra37.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(4, 5));
				letra45.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(4, 5)));
				letra45.setImageResource(id);
				
				// Sends the next 5-letter word to the second slot instead of letting this one fill
				// both.
				continue;
			}
			// Reached only once the run from 13 is taken.
			if (letra19.getTag().equals("vazio") && letra27.getTag().equals("vazio") && letra35.getTag().equals("vazio") 
					&& letra43.getTag().equals("vazio") && letra51.getTag().equals("vazio")) {
				this.palavrasSorteadas.add("1927354351" + palavra.getPalavraDescricao());
				int id = obterCodigoImagem(palavra.getPalavraDescricao().substring(0, 1));
				letra19.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(0, 1)));
				letra19.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(1, 2));
				letra27.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(1, 2)));
				letra27.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(2, 3));
				letra35.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(2, 3)));
				letra35.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(3, 4));
				letra43.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(3, 4)));
				letra43.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(4, 5));
				letra51.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(4, 5)));
				letra51.setImageResource(id);
			}
		}
		
		// A single 7-letter slot, from 26 down to 74 (26 + 6 * 8 = 74).
		palavras = this.cacaPalavras.buscarPalavra(7);
		
		for (PalavraTO palavra : palavras) {
			if (letra26.getTag().equals("vazio") && letra34.getTag().equals("vazio") 
					&& letra42.getTag().equals("vazio") && letra50.getTag().equals("vazio") 
					&& letra58.getTag().equals("vazio") && letra66.getTag().equals("vazio") 
					&& letra74.getTag().equals("vazio")) {
				this.palavrasSorteadas.add("26344250586674" + palavra.getPalavraDescricao());
				int id = obterCodigoImagem(palavra.getPalavraDescricao().substring(0, 1));
				letra26.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(0, 1)));
				letra26.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(1, 2));
				letra34.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(1, 2)));
				letra34.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(2, 3));
				letra42.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(2, 3)));
				letra42.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(3, 4));
				letra50.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(3, 4)));
				letra50.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(4, 5));
				letra58.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(4, 5)));
				letra58.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(5, 6));
				letra66.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(5, 6)));
				letra66.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(6, 7));
				letra74.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(6, 7)));
				letra74.setImageResource(id);
			}
		}
		
		// A single 8-letter slot, from 1 down to 57 (1 + 7 * 8 = 57).
		palavras = this.cacaPalavras.buscarPalavra(8);
		
		for (PalavraTO palavra : palavras) {
			if (letra01.getTag().equals("vazio") && letra09.getTag().equals("vazio") && letra17.getTag().equals("vazio") 
					&& letra25.getTag().equals("vazio") && letra33.getTag().equals("vazio") && letra41.getTag().equals("vazio") 
					&& letra49.getTag().equals("vazio") && letra57.getTag().equals("vazio")) {
				this.palavrasSorteadas.add("0109172533414957" + palavra.getPalavraDescricao());
				int id = obterCodigoImagem(palavra.getPalavraDescricao().substring(0, 1));
				letra01.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(0, 1)));
				letra01.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(1, 2));
				letra09.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(1, 2)));
				letra09.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(2, 3));
				letra17.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(2, 3)));
				letra17.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(3, 4));
				letra25.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(3, 4)));
				letra25.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(4, 5));
				letra33.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(4, 5)));
				letra33.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(5, 6));
				letra41.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(5, 6)));
				letra41.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(6, 7));
				letra49.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(6, 7)));
				letra49.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(7, 8));
				letra57.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(7, 8)));
				letra57.setImageResource(id);
			}
		}
		
		// Requested last in this pattern, so the 6-letter entry is the last one in
		// palavrasSorteadas. The slot runs from 40 down to 80 (40 + 5 * 8 = 80).
		palavras = this.cacaPalavras.buscarPalavra(6);
		
		for (PalavraTO palavra : palavras) {
			if (letra40.getTag().equals("vazio") && letra48.getTag().equals("vazio") 
					&& letra56.getTag().equals("vazio") && letra64.getTag().equals("vazio") 
					&& letra72.getTag().equals("vazio") && letra80.getTag().equals("vazio")) {
				this.palavrasSorteadas.add("404856647280" + palavra.getPalavraDescricao());
				
				int id = obterCodigoImagem(palavra.getPalavraDescricao().substring(0, 1));
				letra40.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(0, 1)));
				letra40.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(1, 2));
				letra48.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(1, 2)));
				letra48.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(2, 3));
				letra56.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(2, 3)));
				letra56.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(3, 4));
				letra64.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(3, 4)));
				letra64.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(4, 5));
				letra72.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(4, 5)));
				letra72.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(5, 6));
				letra80.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(5, 6)));
				letra80.setImageResource(id);
			}
		}
		
	}

	/**
	 * Pattern 4 uses these slots: length 4 at 21-24 then 42/50/58/66, length 5 at 35/43/51/59/67
	 * then 48/56/64/72/80, length 7 at 9-15, length 8 at 25-32, and length 6 at 74-79. The slots
	 * are disjoint, and filling works as in pattern 1.
	 */
	public void preencherPalavrasTelaLayout4() {
		ImageView letra09 = (ImageView) findViewById(R.id.caca_palavras_letra_9);
		ImageView letra10 = (ImageView) findViewById(R.id.caca_palavras_letra_10);
		ImageView letra11 = (ImageView) findViewById(R.id.caca_palavras_letra_11);
		ImageView letra12 = (ImageView) findViewById(R.id.caca_palavras_letra_12);
		ImageView letra13 = (ImageView) findViewById(R.id.caca_palavras_letra_13);
		ImageView letra14 = (ImageView) findViewById(R.id.caca_palavras_letra_14);
		ImageView letra15 = (ImageView) findViewById(R.id.caca_palavras_letra_15);
		ImageView letra21 = (ImageView) findViewById(R.id.caca_palavras_letra_21);
		ImageView letra22 = (ImageView) findViewById(R.id.caca_palavras_letra_22);
		ImageView letra23 = (ImageView) findViewById(R.id.caca_palavras_letra_23);
		ImageView letra24 = (ImageView) findViewById(R.id.caca_palavras_letra_24);
		ImageView letra25 = (ImageView) findViewById(R.id.caca_palavras_letra_25);
		ImageView letra26 = (ImageView) findViewById(R.id.caca_palavras_letra_26);
		ImageView letra27 = (ImageView) findViewById(R.id.caca_palavras_letra_27);
		ImageView letra28 = (ImageView) findViewById(R.id.caca_palavras_letra_28);
		ImageView letra29 = (ImageView) findViewById(R.id.caca_palavras_letra_29);
		ImageView letra30 = (ImageView) findViewById(R.id.caca_palavras_letra_30);
		ImageView letra31 = (ImageView) findViewById(R.id.caca_palavras_letra_31);
		ImageView letra32 = (ImageView) findViewById(R.id.caca_palavras_letra_32);
		ImageView letra35 = (ImageView) findViewById(R.id.caca_palavras_letra_35);
		ImageView letra42 = (ImageView) findViewById(R.id.caca_palavras_letra_42);
		ImageView letra43 = (ImageView) findViewById(R.id.caca_palavras_letra_43);
		ImageView letra48 = (ImageView) findViewById(R.id.caca_palavras_letra_48);
		ImageView letra50 = (ImageView) findViewById(R.id.caca_palavras_letra_50);
		ImageView letra51 = (ImageView) findViewById(R.id.caca_palavras_letra_51);
		ImageView letra56 = (ImageView) findViewById(R.id.caca_palavras_letra_56);
		ImageView letra58 = (ImageView) findViewById(R.id.caca_palavras_letra_58);
		ImageView letra59 = (ImageView) findViewById(R.id.caca_palavras_letra_59);
		ImageView letra64 = (ImageView) findViewById(R.id.caca_palavras_letra_64);
		ImageView letra66 = (ImageView) findViewById(R.id.caca_palavras_letra_66);
		ImageView letra67 = (ImageView) findViewById(R.id.caca_palavras_letra_67);
		ImageView letra72 = (ImageView) findViewById(R.id.caca_palavras_letra_72);
		ImageView letra74 = (ImageView) findViewById(R.id.caca_palavras_letra_74);
		ImageView letra75 = (ImageView) findViewById(R.id.caca_palavras_letra_75);
		ImageView letra76 = (ImageView) findViewById(R.id.caca_palavras_letra_76);
		ImageView letra77 = (ImageView) findViewById(R.id.caca_palavras_letra_77);
		ImageView letra78 = (ImageView) findViewById(R.id.caca_palavras_letra_78);
		ImageView letra79 = (ImageView) findViewById(R.id.caca_palavras_letra_79);
		ImageView letra80 = (ImageView) findViewById(R.id.caca_palavras_letra_80);
	
		// The first 4-letter word goes across 21-24, and the second goes down 42/50/58/66.
		ArrayList<PalavraTO> palavras = this.cacaPalavras.buscarPalavra(4);
		
		for (PalavraTO palavra : palavras) {
			if (letra21.getTag().equals("vazio") && letra22.getTag().equals("vazio") 
					&& letra23.getTag().equals("vazio") && letra24.getTag().equals("vazio")) {
				this.palavrasSorteadas.add("21222324" + palavra.getPalavraDescricao());
				int id = obterCodigoImagem(palavra.getPalavraDescricao().substring(0, 1));
				letra21.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(0, 1)));
				letra21.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(1, 2));
				letra22.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(1, 2)));
				letra22.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(2, 3));
				letra23.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(2, 3)));
				letra23.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(3, 4));
				letra24.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(3, 4)));
				letra24.setImageResource(id);
				
				// Keeps the word in 21-24 from also filling the vertical slot.
				continue;
			}
			// Reached only when 21-24 is full; the run is 42 + 3 * 8 = 66.
			if (letra42.getTag().equals("vazio") && letra50.getTag().equals("vazio") 
					&& letra58.getTag().equals("vazio") && letra66.getTag().equals("vazio")) {
				this.palavrasSorteadas.add("42505866" + palavra.getPalavraDescricao());
				int id = obterCodigoImagem(palavra.getPalavraDescricao().substring(0, 1));
				letra42.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(0, 1)));
				letra42.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(1, 2));
				letra50.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(1, 2)));
				letra50.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(2, 3));
				letra58.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(2, 3)));
				letra58.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(3, 4));
				letra66.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(3, 4)));
				letra66.setImageResource(id);
			}
		}
		// Both 5-letter slots are vertical: 35 to 67 and 48 to 80, each 8 apart.
		palavras = this.cacaPalavras.buscarPalavra(5);
		
		for (PalavraTO palavra : palavras) {
			if (letra35.getTag().equals("vazio") && letra43.getTag().equals("vazio") 
					&& letra51.getTag().equals("vazio") && letra59.getTag().equals("vazio") 
					&& letra67.getTag().equals("vazio")) {
				this.palavrasSorteadas.add("3543515967" + palavra.getPalavraDescricao());
				int id = obterCodigoImagem(palavra.getPalavraDescricao().substring(0, 1));
				letra35.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(0, 1)));
				letra35.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(1, 2));
				letra43.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(1, 2)));
				letra43.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(2, 3));
				letra51.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(2, 3)));
				letra51.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(3, 4));
				letra59.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(3, 4)));
				letra59.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(4, 5));
				letra67.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(4, 5)));
				letra67.setImageResource(id);
				
				// Sends the next 5-letter word to the slot from 48.
				continue;
			}
			
			// Reached only when the run from 35 is taken.
			if (letra48.getTag().equals("vazio") && letra56.getTag().equals("vazio") 
					&& letra64.getTag().equals("vazio") && letra72.getTag().equals("vazio") 
					&& letra80.getTag().equals("vazio")) {
				this.palavrasSorteadas.add("4856647280" + palavra.getPalavraDescricao());
				int id = obterCodigoImagem(palavra.getPalavraDescricao().substring(0, 1));
				letra48.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(0, 1)));
				letra48.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(1, 2));
				letra56.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(1, 2)));
				letra56.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(2, 3));
				letra64.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(2, 3)));
				letra64.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(3, 4));
				letra72.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(3, 4)));
				letra72.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(4, 5));
				letra80.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(4, 5)));
				letra80.setImageResource(id);
			}
		}
		// A single 7-letter slot across cells 9-15.
		palavras = this.cacaPalavras.buscarPalavra(7);
		
		for (PalavraTO palavra : palavras) {
			if (letra09.getTag().equals("vazio") && letra10.getTag().equals("vazio") 
					&& letra11.getTag().equals("vazio") && letra12.getTag().equals("vazio") 
					&& letra13.getTag().equals("vazio") && letra14.getTag().equals("vazio") 
					&& letra15.getTag().equals("vazio")) {
				this.palavrasSorteadas.add("09101112131415" + palavra.getPalavraDescricao());
				int id = obterCodigoImagem(palavra.getPalavraDescricao().substring(0, 1));
				letra09.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(0, 1)));
				letra09.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(1, 2));
				letra10.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(1, 2)));
				letra10.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(2, 3));
				letra11.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(2, 3)));
				letra11.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(3, 4));
				letra12.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(3, 4)));
				letra12.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(4, 5));
				letra13.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(4, 5)));
				letra13.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(5, 6));
				letra14.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(5, 6)));
				letra14.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(6, 7));
				letra15.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(6, 7)));
				letra15.setImageResource(id);
			}
		}
		
		// A single 8-letter slot across cells 25-32.
		palavras = this.cacaPalavras.buscarPalavra(8);
		
		for (PalavraTO palavra : palavras) {
			if (letra25.getTag().equals("vazio") && letra26.getTag().equals("vazio") 
					&& letra27.getTag().equals("vazio") && letra28.getTag().equals("vazio") 
					&& letra29.getTag().equals("vazio") && letra30.getTag().equals("vazio") 
					&& letra31.getTag().equals("vazio") && letra32.getTag().equals("vazio")) {
				this.palavrasSorteadas.add("2526272829303132" + palavra.getPalavraDescricao());
				int id = obterCodigoImagem(palavra.getPalavraDescricao().substring(0, 1));
				letra25.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(0, 1)));
				letra25.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(1, 2));
				letra26.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(1, 2)));
				letra26.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(2, 3));
				letra27.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(2, 3)));
				letra27.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(3, 4));
				letra28.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(3, 4)));
				letra28.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(4, 5));
				letra29.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(4, 5)));
				letra29.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(5, 6));
				letra30.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(5, 6)));
				letra30.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(6, 7));
				letra31.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(6, 7)));
				letra31.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(7, 8));
				letra32.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(7, 8)));
				letra32.setImageResource(id);
			}
		}
		
		// A single 6-letter slot across 74-79, requested last in this pattern.
		palavras = this.cacaPalavras.buscarPalavra(6);
		
		for (PalavraTO palavra : palavras) {
			if (letra74.getTag().equals("vazio") && letra75.getTag().equals("vazio") 
					&& letra76.getTag().equals("vazio") && letra77.getTag().equals("vazio") 
					&& letra78.getTag().equals("vazio") && letra79.getTag().equals("vazio")) {
				this.palavrasSorteadas.add("747576777879" + palavra.getPalavraDescricao());
				int id = obterCodigoImagem(palavra.getPalavraDescricao().substring(0, 1));
				letra74.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(0, 1)));
				letra74.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(1, 2));
				letra75.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(1, 2)));
				letra75.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(2, 3));
				letra76.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(2, 3)));
				letra76.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(3, 4));
				letra77.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(3, 4)));
				letra77.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(4, 5));
				letra78.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(4, 5)));
				letra78.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(5, 6));
				letra79.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(5, 6)));
				letra79.setImageResource(id);
			}
		}
	}
	
	/**
	 * Pattern 5 uses these slots: length 4 at 31/39/47/55 then 46/54/62/70, length 5 at 57-61 then
	 * 33-37, length 7 at 10-16, length 8 at 73-80, and length 6 at 19-24. The slots are disjoint,
	 * and filling works as in pattern 1.
	 */
	public void preencherPalavrasTelaLayout5() {
		ImageView letra10 = (ImageView) findViewById(R.id.caca_palavras_letra_10);
		ImageView letra11 = (ImageView) findViewById(R.id.caca_palavras_letra_11);
		ImageView letra12 = (ImageView) findViewById(R.id.caca_palavras_letra_12);
		ImageView letra13 = (ImageView) findViewById(R.id.caca_palavras_letra_13);
		ImageView letra14 = (ImageView) findViewById(R.id.caca_palavras_letra_14);
		ImageView letra15 = (ImageView) findViewById(R.id.caca_palavras_letra_15);
		ImageView letra16 = (ImageView) findViewById(R.id.caca_palavras_letra_16);
		ImageView letra19 = (ImageView) findViewById(R.id.caca_palavras_letra_19);
		ImageView letra20 = (ImageView) findViewById(R.id.caca_palavras_letra_20);
		ImageView letra21 = (ImageView) findViewById(R.id.caca_palavras_letra_21);
		ImageView letra22 = (ImageView) findViewById(R.id.caca_palavras_letra_22);
		ImageView letra23 = (ImageView) findViewById(R.id.caca_palavras_letra_23);
		ImageView letra24 = (ImageView) findViewById(R.id.caca_palavras_letra_24);
		ImageView letra31 = (ImageView) findViewById(R.id.caca_palavras_letra_31);
		ImageView letra33 = (ImageView) findViewById(R.id.caca_palavras_letra_33);
		ImageView letra34 = (ImageView) findViewById(R.id.caca_palavras_letra_34);
		ImageView letra35 = (ImageView) findViewById(R.id.caca_palavras_letra_35);
		ImageView letra36 = (ImageView) findViewById(R.id.caca_palavras_letra_36);
		ImageView letra37 = (ImageView) findViewById(R.id.caca_palavras_letra_37);
		ImageView letra39 = (ImageView) findViewById(R.id.caca_palavras_letra_39);
		ImageView letra46 = (ImageView) findViewById(R.id.caca_palavras_letra_46);
		ImageView letra47 = (ImageView) findViewById(R.id.caca_palavras_letra_47);
		ImageView letra54 = (ImageView) findViewById(R.id.caca_palavras_letra_54);
		ImageView letra55 = (ImageView) findViewById(R.id.caca_palavras_letra_55);
		ImageView letra57 = (ImageView) findViewById(R.id.caca_palavras_letra_57);
		ImageView letra58 = (ImageView) findViewById(R.id.caca_palavras_letra_58);
		ImageView letra59 = (ImageView) findViewById(R.id.caca_palavras_letra_59);
		ImageView letra60 = (ImageView) findViewById(R.id.caca_palavras_letra_60);
		ImageView letra61 = (ImageView) findViewById(R.id.caca_palavras_letra_61);
		ImageView letra62 = (ImageView) findViewById(R.id.caca_palavras_letra_62);
		ImageView letra70 = (ImageView) findViewById(R.id.caca_palavras_letra_70);
		ImageView letra73 = (ImageView) findViewById(R.id.caca_palavras_letra_73);
		ImageView letra74 = (ImageView) findViewById(R.id.caca_palavras_letra_74);
		ImageView letra75 = (ImageView) findViewById(R.id.caca_palavras_letra_75);
		ImageView letra76 = (ImageView) findViewById(R.id.caca_palavras_letra_76);
		ImageView letra77 = (ImageView) findViewById(R.id.caca_palavras_letra_77);
		ImageView letra78 = (ImageView) findViewById(R.id.caca_palavras_letra_78);
		ImageView letra79 = (ImageView) findViewById(R.id.caca_palavras_letra_79);
		ImageView letra80 = (ImageView) findViewById(R.id.caca_palavras_letra_80);
	
		// Both 4-letter slots are vertical: 31 to 55 and 46 to 70 (start + 3 * 8).
		ArrayList<PalavraTO> palavras = this.cacaPalavras.buscarPalavra(4);
		
		for (PalavraTO palavra : palavras) {
			if (letra31.getTag().equals("vazio") && letra39.getTag().equals("vazio") 
					&& letra47.getTag().equals("vazio") && letra55.getTag().equals("vazio")) {
				this.palavrasSorteadas.add("31394755" + palavra.getPalavraDescricao());
				int id = obterCodigoImagem(palavra.getPalavraDescricao().substring(0, 1));
				letra31.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(0, 1)));
				letra31.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(1, 2));
				letra39.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(1, 2)));
				letra39.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(2, 3));
				letra47.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(2, 3)));
				letra47.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(3, 4));
				letra55.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(3, 4)));
				letra55.setImageResource(id);
				
				// Keeps the word in the run from 31 from also filling the run from 46.
				continue;
			}
			// Reached only when the run from 31 is full.
			if (letra46.getTag().equals("vazio") && letra54.getTag().equals("vazio") 
					&& letra62.getTag().equals("vazio") && letra70.getTag().equals("vazio")) {
				this.palavrasSorteadas.add("46546270" + palavra.getPalavraDescricao());
				int id = obterCodigoImagem(palavra.getPalavraDescricao().substring(0, 1));
				letra46.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(0, 1)));
				letra46.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(1, 2));
				letra54.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(1, 2)));
				letra54.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(2, 3));
				letra62.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(2, 3)));
				letra62.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(3, 4));
				letra70.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(3, 4)));
				letra70.setImageResource(id);
			}
		}
		// The first 5-letter word goes across 57-61, and the second across 33-37.
		palavras = this.cacaPalavras.buscarPalavra(5);
		
		for (PalavraTO palavra : palavras) {
			if (letra57.getTag().equals("vazio") && letra58.getTag().equals("vazio") 
					&& letra59.getTag().equals("vazio") && letra60.getTag().equals("vazio") 
					&& letra61.getTag().equals("vazio")) {
				this.palavrasSorteadas.add("5758596061" + palavra.getPalavraDescricao());
				int id = obterCodigoImagem(palavra.getPalavraDescricao().substring(0, 1));
				letra57.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(0, 1)));
				letra57.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(1, 2));
				letra58.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(1, 2)));
				letra58.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(2, 3));
				letra59.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(2, 3)));
				letra59.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(3, 4));
				letra60.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(3, 4)));
				letra60.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(4, 5));
				letra61.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(4, 5)));
				letra61.setImageResource(id);
				
				// Sends the next 5-letter word to 33-37.
				continue;
			}
			
			// Reached only when 57-61 is full.
			if (letra33.getTag().equals("vazio") && letra34.getTag().equals("vazio") 
					&& letra35.getTag().equals("vazio") && letra36.getTag().equals("vazio") 
					&& letra37.getTag().equals("vazio")) {
				this.palavrasSorteadas.add("3334353637" + palavra.getPalavraDescricao());
				int id = obterCodigoImagem(palavra.getPalavraDescricao().substring(0, 1));
				letra33.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(0, 1)));
				letra33.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(1, 2));
				letra34.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(1, 2)));
				letra34.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(2, 3));
				letra35.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(2, 3)));
				letra35.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(3, 4));
				letra36.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(3, 4)));
				letra36.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(4, 5));
				letra37.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(4, 5)));
				letra37.setImageResource(id);
				
			}
		}
		
		// A single 7-letter slot across cells 10-16.
		palavras = this.cacaPalavras.buscarPalavra(7);
		
		for (PalavraTO palavra : palavras) {
			if (letra10.getTag().equals("vazio") && letra11.getTag().equals("vazio") 
					&& letra12.getTag().equals("vazio") && letra13.getTag().equals("vazio") 
					&& letra14.getTag().equals("vazio") && letra15.getTag().equals("vazio") 
					&& letra16.getTag().equals("vazio")) {
				this.palavrasSorteadas.add("10111213141516" + palavra.getPalavraDescricao());
				int id = obterCodigoImagem(palavra.getPalavraDescricao().substring(0, 1));
				letra10.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(0, 1)));
				letra10.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(1, 2));
				letra11.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(1, 2)));
				letra11.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(2, 3));
				letra12.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(2, 3)));
				letra12.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(3, 4));
				letra13.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(3, 4)));
				letra13.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(4, 5));
				letra14.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(4, 5)));
				letra14.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(5, 6));
				letra15.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(5, 6)));
				letra15.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(6, 7));
				letra16.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(6, 7)));
				letra16.setImageResource(id);
			}
		}
		
		// A single 8-letter slot across 73-80, the last eight cells of the grid.
		palavras = this.cacaPalavras.buscarPalavra(8);
		
		for (PalavraTO palavra : palavras) {
			if (letra73.getTag().equals("vazio") && letra74.getTag().equals("vazio") 
					&& letra75.getTag().equals("vazio") && letra76.getTag().equals("vazio") 
					&& letra77.getTag().equals("vazio") && letra78.getTag().equals("vazio") 
					&& letra79.getTag().equals("vazio") && letra80.getTag().equals("vazio")) {
				
				this.palavrasSorteadas.add("7374757677787980" + palavra.getPalavraDescricao());
				int id = obterCodigoImagem(palavra.getPalavraDescricao().substring(0, 1));
				letra73.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(0, 1)));
				letra73.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(1, 2));
				letra74.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(1, 2)));
				letra74.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(2, 3));
				letra75.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(2, 3)));
				letra75.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(3, 4));
				letra76.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(3, 4)));
				letra76.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(4, 5));
				letra77.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(4, 5)));
				letra77.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(5, 6));
				letra78.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(5, 6)));
				letra78.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(6, 7));
				letra79.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(6, 7)));
				letra79.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(7, 8));
				letra80.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(7, 8)));
				letra80.setImageResource(id);
			}
		}
		
		// A single 6-letter slot across 19-24, requested last in this pattern.
		palavras = this.cacaPalavras.buscarPalavra(6);
		
		for (PalavraTO palavra : palavras) {
			if (letra19.getTag().equals("vazio") && letra20.getTag().equals("vazio") 
					&& letra21.getTag().equals("vazio") && letra22.getTag().equals("vazio") 
					&& letra23.getTag().equals("vazio") && letra24.getTag().equals("vazio")) {
		
				this.palavrasSorteadas.add("192021222324" + palavra.getPalavraDescricao());
				int id = obterCodigoImagem(palavra.getPalavraDescricao().substring(0, 1));
				letra19.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(0, 1)));
				letra19.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(1, 2));
				letra20.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(1, 2)));
				letra20.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(2, 3));
				letra21.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(2, 3)));
				letra21.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(3, 4));
				letra22.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(3, 4)));
				letra22.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(4, 5));
				letra23.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(4, 5)));
				letra23.setImageResource(id);
				
				id = obterCodigoImagem(palavra.getPalavraDescricao().substring(5, 6));
				letra24.setTag(obterNomeImagem(palavra.getPalavraDescricao().substring(5, 6)));
				letra24.setImageResource(id);
			}
		}
		
		
	}
	
	/**
	 * Checks the queued selection against the placed words. A non-null result from verificaAcerto
	 * leads to the success path. A null result puts the cells back, vibrates for 300 ms and
	 * returns early. On success the cells are locked in their "_azul" image, the device vibrates
	 * for 1000 ms and the count goes up; then either a progress toast appears or the win message
	 * is shown and the board is rebuilt. The selection is emptied on both paths.
	 */
	public void checaAcerto(View v) {
		List<String> letras = new ArrayList<String>();
		// Stays "" if no entry in palavrasSorteadas contains the code returned by the model.
		String palavraEncontrada = "";

		// the last two characters of each selected view's resource name are its cell number
		for (View i : this.palavra) {
			// For example, a resource name ending "id/caca_palavras_letra_27" yields "27". The
			// codes are added in selection order.
			String nome = getResources().getResourceName(i.getId());
			nome = nome.substring(nome.length() - 2);
			letras.add(nome);
		}

		// A null result means the selection is not a placed word. Otherwise the returned string is
		// searched for inside the palavrasSorteadas entries below.
		String index = this.cacaPalavras.verificaAcerto(letras, layout);

		if (index != null) {
			// Each entry is tested with contains, so the code may match anywhere in the entry. If
			// more than one entry matches, the last one checked sets the word.
			for (String i : this.palavrasSorteadas) {
				if (i.contains(index)) {
					// The pattern [0-9]* removes every digit, leaving the word: "12131415casa"
					// becomes "casa", and then "CASA" after upper-casing with the pt-BR locale.
					i = i.replaceAll("[0-9]*", "");
					palavraEncontrada = i.toUpperCase(this.local);
				}
			}
		} else {
			// Miss path: every queued cell goes back to its "_preto" image and is enabled again so
			// it can be picked once more.
			for (View i : this.palavra) {
				ImageView letra = (ImageView) findViewById(i.getId());
		
				String tagLetra = (String) letra.getTag();
				// Cuts after the last underscore and appends the new suffix. For example,
				// "caca_palavras_mao_c_verde" becomes "caca_palavras_mao_c_", then
				// "caca_palavras_mao_c_preto". This works only for tags of the form name_suffix.
				tagLetra = tagLetra.substring(0, tagLetra.lastIndexOf("_") + 1);
				tagLetra = tagLetra + "preto";
		
				int idImagemMao = getResources().getIdentifier(tagLetra, "drawable", getPackageName());
				letra.setImageResource(idImagemMao);
			
				letra.setEnabled(true);
				// The tag must follow the image so the next suffix swap starts from the name
				// actually shown.
				letra.setTag(tagLetra);
			}

			Vibrator vib = (Vibrator) this.getSystemService(VIBRATOR_SERVICE);
			vib.vibrate(300);
			// Cleared before returning, so the next check starts from an empty selection.
			this.palavra.clear();
			return;
		}

		// Hit path: each queued cell shows its "_azul" variant and stops handling clicks.
		for (View i : this.palavra) {
			ImageView letra = (ImageView) findViewById(i.getId());

			letra.setClickable(false);
			// Long clicks stay enabled on found cells; no long-click handler is set in this class.
			letra.setLongClickable(true);
			String tagLetra = (String) letra.getTag();
			tagLetra = tagLetra.substring(0, tagLetra.lastIndexOf("_") + 1);
			tagLetra = tagLetra + "azul";

			int idImagemMao = getResources().getIdentifier(tagLetra, "drawable", getPackageName());
			letra.setImageResource(idImagemMao);
			// The tag becomes the upper-case word, for example "CASA", instead of an image name.
			letra.setTag(palavraEncontrada);
		}
		Vibrator vib = (Vibrator) this.getSystemService(VIBRATOR_SERVICE);
		vib.vibrate(1000);
		this.palavra.clear();
		// Counted after the cells are updated. The win test below uses the new value.
		this.acertos += 1;

		// The win is reached when the count equals the number of placed words, for example 7 of 7.
		// If short word lists left slots empty, fewer words are needed.
		if (this.acertos != this.palavrasSorteadas.size()) {
			// Shows progress as found/total with the word, for example "3/7 encontrada! (CASA)".
			Toast.makeText(
					this,
					"Parab\u00e9ns, palavra " + this.acertos + "/" + this.palavrasSorteadas.size() + " encontrada! ("
							+ palavraEncontrada + ")", Toast.LENGTH_SHORT).show();

			// Stored in lower case, the form the hint screen receives.
			this.palavrasEncontradas.add(palavraEncontrada.toLowerCase(this.local));
			// Builds the digit-free, upper-case words in the same order as palavrasSorteadas, so
			// that indexOf on this list gives the found word's position in that list.
			ArrayList<String> texto = new ArrayList<String>();

			for (String s : this.palavrasSorteadas) {
				String i = s.replaceAll("[0-9]*", "");
				i = i.toUpperCase(this.local);
				texto.add(i);
			}

			this.palavrasSorteadas.get(texto.indexOf(palavraEncontrada)).replace(palavraEncontrada,
					palavraEncontrada + "- OK");

		} else {
			// The last word is recorded as well before the win message is shown.
			this.palavrasEncontradas.add(palavraEncontrada.toLowerCase(this.local));
			Mensagem.exibirMensagemVenceu(this, R.string.todas_palavras_encontradas);
			vib.vibrate(1000);
			// Runs onCreate again on this instance with an empty Bundle. Fields are reset, the
			// view is inflated again, a new pattern is drawn and the instructions open again.
			this.onCreate(new Bundle());
		}
	}

	/**
	 * Cancels the current selection without checking it. Each queued cell is enabled again and its
	 * image switched back to the "_preto" variant by the same suffix swap checaAcerto uses on a
	 * miss, and then the queue is emptied.
	 */
	public void limpaSelecao(View v) {
		for (View i : this.palavra) {
			ImageView imagem = (ImageView) findViewById(i.getId());
			imagem.setEnabled(true);

			String novaImagem = (String) imagem.getTag();
			novaImagem = novaImagem.substring(0, novaImagem.lastIndexOf("_") + 1);
			novaImagem = novaImagem + "preto";
			int idImagemMao = getResources().getIdentifier(novaImagem, "drawable", getPackageName());
			imagem.setImageResource(idImagemMao);

			// The tag is updated with the image so that the next selection swaps from "_preto".
			imagem.setTag(novaImagem);
		}
		this.palavra.clear();
	}

	/**
	 * Fills every cell still marked "vazio" with the model's letter for that position.
	 * getLetras()[i - 1] maps cell i (1 to 80) to array index 0 to 79, so the array must hold at
	 * least 80 names. Each name is both the drawable looked up and the tag stored, which keeps the
	 * suffix swap working for filler cells.
	 */
	public void preencherAleatorio() {
		for (int i = 1; i <= 80; i++) {
			String nome = "caca_palavras_letra_" + i;
			int idImagemTela = getResources().getIdentifier(nome, "id", getPackageName());
			// Looked up for all 80 cells, but applied only to the empty ones.
			int idImagemMao = getResources().getIdentifier(this.cacaPalavras.getLetras()[i - 1], "drawable",
					getPackageName());

			ImageView imagem = (ImageView) findViewById(idImagemTela);

			// Cells holding placed letters fail this test and keep their word letter.
			if (imagem.getTag().equals("vazio")) {
				imagem.setImageResource(idImagemMao);
				imagem.setTag(this.cacaPalavras.getLetras()[i - 1]);
			}
		}
	}

	/**
	 * Adds a cell to the selection. Its image switches to the "_verde" variant, for example
	 * "caca_palavras_mao_c_preto" becomes "caca_palavras_mao_c_verde", and the tag follows. The
	 * view is then disabled so it does not receive a second click while queued. The passed View v
	 * goes into palavra, and checaAcerto later reads cell numbers from its id.
	 */
	public void selecionarLetra(View v) {
		ImageView imagem = (ImageView) findViewById(v.getId());
		String novaImagem = (String) imagem.getTag();
		novaImagem = novaImagem.substring(0, novaImagem.lastIndexOf("_") + 1);
		novaImagem = novaImagem + "verde";
		int idImagemMao = getResources().getIdentifier(novaImagem, "drawable", getPackageName());

		imagem.setImageResource(idImagemMao);
		imagem.setTag(novaImagem);
		imagem.setEnabled(false);
		this.palavra.add(v);
	}

	/**
	 * Opens the hint screen with two string lists. Under "dicas" it passes the palavrasSorteadas
	 * entries with their cell digits included; under "palavrasEncontradas" it passes the
	 * lower-case found words.
	 */
	public void exibirDica(View v) {
		Intent dica = new Intent(this, ControllerDica.class);
		Bundle dicas = new Bundle();
		dicas.putStringArrayList("dicas", this.palavrasSorteadas);
		dicas.putStringArrayList("palavrasEncontradas", this.palavrasEncontradas);
		dica.putExtras(dicas);
		startActivity(dica);
	}

	/**
	 * Resolves the "_preto" image for a one-character letter to a drawable id. getIdentifier
	 * returns 0 when no drawable has that name, so each letter a word can contain needs a matching
	 * drawable.
	 */
	public int obterCodigoImagem(String letra) {
		String nome = "caca_palavras_mao_" + letra + "_" + "preto";
		int idImagemMao = getResources().getIdentifier(nome, "drawable", getPackageName());
		return idImagemMao;
	}

	/**
	 * Returns the same name that obterCodigoImagem resolves. The layout methods store it as the
	 * tag so that tag and image always match.
	 */
	public String obterNomeImagem(String letra) {
		String nome = "caca_palavras_mao_" + letra + "_" + "preto";

		return nome;
	}

	/**
	 * Starts the instructions activity, passing the text of R.string.instrucoes_caca_palavras
	 * under the key "instrucoes". onCreate calls this last, so the instructions appear for every
	 * new board.
	 */
	public void exibirInstrucao() {
		String textoComInstrucoes = getResources().getString(R.string.instrucoes_caca_palavras);

		Intent instrucao = new Intent(this, ControllerInstrucao.class);
		Bundle instrucoes = new Bundle();
		instrucoes.putString("instrucoes", textoComInstrucoes);
		instrucao.putExtras(instrucoes);
		startActivity(instrucao);
	}

}
