package br.com.torsavex.librazuka.controller;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TableLayout;

import br.com.torsavex.librazuka.R;
import br.com.torsavex.librazuka.model.JogoDaMemoria;

import java.util.ArrayList;

/**
 * Activity for the memory game. Each pair is one drawn entry of cartasSorteadas shown as its
 * alphabet letter on one card and its hand configuration on the other. The pairing is fixed by
 * card id in verificaCartaDaPosicao and checarAcerto, so both tables must be changed together.
 */
public class ControllerJogoDaMemoria extends Activity implements Animation.AnimationListener {
	private Animation animation1;
	private Animation animation2;
	int carta;
	/**
	 * Holds the zero, one or two cards of the current attempt in click order. Index 0 is the first
	 * card and index 1 the second, which is why onAnimationEnd reads them by size.
	 */
	private ArrayList<View> gerenciaCartas = new ArrayList<View>();
	/**
	 * exibindoFrente is one flag shared by every card, so it only tracks the card in carta. It is
	 * toggled once per animation end, and both animations must finish for it to return to a
	 * consistent state.
	 */
	private boolean exibindoFrente = false, parCorreto = false;

	// Instancio o array para a quantidade de cartas.
	// E para cada carta eu instancia o jogoDaMemoria(onde está guardando a
	// configuracao e a letra).
	private JogoDaMemoria[] cartasSorteadas = new JogoDaMemoria().sorteiaCarta();
	
	int i = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tela_jogo_da_memoria);

		animation1 = AnimationUtils.loadAnimation(this, R.anim.de_flip);
		animation1.setAnimationListener(this);

		animation2 = AnimationUtils.loadAnimation(this, R.anim.para_flip);
		animation2.setAnimationListener(this);
		
		exibirInstrucao();
	}

	/**
	 * Click handler for the cards. At most two cards enter gerenciaCartas per attempt. A click
	 * arriving while two are already held schedules a reset of both instead of turning a third
	 * card.
	 */
	public void virarCarta(View v) {
		/*
		 * desabilito a tabela de cartas enquanto a carta clicada e tratada.
		 */
			TableLayout parent = (TableLayout) findViewById(R.id.tabela_jogo_memoria);
		

		// The table is re-enabled only when the click is accepted, or at the end of the else
		// branch. If the clicked card already has an animation, the table stays disabled until
		// onAnimationEnd enables the card again.
		setViewGroupEnabled(parent, false);
		// Caso obtenha menos de duas cartas.
		
		
		
		if (gerenciaCartas.size() < 2) {
			
			
			
			gerenciaCartas.add(v);

			ImageView img = (ImageView) findViewById(v.getId());
			// carta records the card being animated. onAnimationEnd relies on it, so a second
			// click before the flip ends moves every later update to the new card.
			carta = v.getId();
			
			// The card is only flipped when no animation is attached. This skips repeated clicks
			// on a card that is still turning.
			if (img.getAnimation() == null) {
				exibindoFrente = false;
				img.clearAnimation();
				img.setAnimation(animation1);
				img.startAnimation(animation1);
				setViewGroupEnabled(parent, true);
			}

			
		} else {			
			// limpo as cartas da tentativa anterior.
			final Handler handler = new Handler();			
			// After 400 ms every held card is shown closed again and made clickable. The list is
			// then emptied, and the next attempt starts from zero cards.
			handler.postDelayed(new Runnable() {
				public void run() {
					try {
						for (int i = 0; i < gerenciaCartas.size(); i++) {
							View v = gerenciaCartas.get(i);							
							
							((ImageView) findViewById(v.getId())).setImageResource(R.drawable.logo_librazuka_memoria);
							((ImageView) findViewById(v.getId())).setClickable(true);
						}
						
						// removeAll on the list itself empties it. It is equivalent to clear.
						gerenciaCartas.removeAll(gerenciaCartas);

						// Vibro o celular para indicar que as cartas não são iguais.
						Vibrator vibrador = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
						vibrador.vibrate(200);
						// The sleep runs inside the Handler callback, so it blocks the thread that
						// created the Handler for 300 ms.
						Thread.sleep(300);
					} catch (Exception e) {
						System.out.println(e);
					}
				}
			}, 400);
			
			
			
			// This runs right away, not after the 400 ms reset, so the table is enabled while the
			// held cards are still shown.
			setViewGroupEnabled(parent, true);
		}
	}

	/**
	 * Flip sequence: at the end of animation1 the image is swapped and animation2 starts on the
	 * same card. The end of animation2 only toggles the flag and re-enables the card. Which branch
	 * runs depends on how many cards are held at that moment.
	 */
	public void onAnimationEnd(Animation animation) {

		/* Caso seja a primeira carta da dupla */
		if (gerenciaCartas.size() == 1) {

			// Caso seja o fim da primeira animacao
			if (animation == animation1) {

				// Caso estiver exibindo a frente, coloco a imagem da carta
				// fechada
				if (exibindoFrente) {
					((ImageView) findViewById(carta))
							.setImageResource(R.drawable.logo_librazuka_memoria);
					// Indico que a carta nao esta mais voltada para a frente
					exibindoFrente = false;

				} else {
					
					// The first card is resolved from gerenciaCartas.get(0) and the second from
					// get(1). This matches the order of the clicks.
					int img = verificaCartaDaPosicao(gerenciaCartas.get(0),
							cartasSorteadas);
					((ImageView) findViewById(carta)).setImageResource(img);
					((ImageView) findViewById(carta)).setClickable(false);
					
					
					// Indico que estou exibindo a frente.
					exibindoFrente = true;
				}

				// Limpo a animacao realizada
				((ImageView) findViewById(carta)).clearAnimation();
				((ImageView) findViewById(carta)).setAnimation(animation2);

				((ImageView) findViewById(carta)).startAnimation(animation2);

			} else {
				// Caso seja a segunda animacao, so indico que esta exibindo a
				// frente como verdadeiro ou falso
				exibindoFrente = !exibindoFrente;

				findViewById(carta).setEnabled(true);
			}

		} else if (gerenciaCartas.size() == 2) {
			// Caso seja a segunda carta a ser selecionada.

			// Caso seja o final da primeira animacao.
			if (animation == animation1) {

				// Verifica se esta exibindo a frente.
				if (exibindoFrente) {
					// Caso esteja exibindo a frente, virar e exibir a imagem
					// da carta fechada.
					((ImageView) findViewById(carta))
							.setImageResource(R.drawable.logo_librazuka_memoria);
					// Indico que a carta não está mais voltada para a frente.

					exibindoFrente = false;
				} else {
					// Caso não esteja exibindo a frente, virar e exibir a
					// imagem da carta de acordo com a letra sorteada ao inicio
					// do jogo.

					int img = verificaCartaDaPosicao(gerenciaCartas.get(1),
							cartasSorteadas);
					((ImageView) findViewById(carta)).setImageResource(img);
					((ImageView) findViewById(carta)).setClickable(false);

					

					// indico que estou exibindo a frente.
					exibindoFrente = true;
				}

				// crio elementos para animacao da carta.
				((ImageView) findViewById(carta)).clearAnimation();
				((ImageView) findViewById(carta)).setAnimation(animation2);

				((ImageView) findViewById(carta)).startAnimation(animation2);

			} else {
				// Caso seja a segunda animacao, somente seto que esta
				// exibindo a frente.
				exibindoFrente = !exibindoFrente;

				findViewById(carta).setEnabled(true);
			}

			// Indica se o par das cartas esta correto.
			final View primeiraCarta = gerenciaCartas.get(0);
			final View segundaCarta = gerenciaCartas.get(1);
			parCorreto = checarAcerto(primeiraCarta, segundaCarta);
			if (parCorreto) {
				Vibrator vibrador = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
				vibrador.vibrate(1000);
				// Index 1 is removed before index 0 so that removing the first one does not shift
				// the other.
				gerenciaCartas.remove(1);
				gerenciaCartas.remove(0);

			} else {

				// Exibe imagem da segunda carta exibida.
				int img = verificaCartaDaPosicao(gerenciaCartas.get(1),
						cartasSorteadas);
				((ImageView) findViewById(carta)).setImageResource(img);
				((ImageView) findViewById(carta)).setClickable(false);

				// limpo as cartas da tentativa anterior.
				final Handler handler = new Handler();
				// This is reached at each animation end while two cards are held, so a mismatch
				// can schedule more than one reset. A later run whose list is already short throws
				// on get, and the catch absorbs it.
				handler.postDelayed(new Runnable() {

					public void run() {
						try {
							
								View v1 = gerenciaCartas.get(0);
								View v2 = gerenciaCartas.get(1);
								((ImageView) findViewById(v1.getId())).setImageResource(R.drawable.logo_librazuka_memoria);
								((ImageView) findViewById(v1.getId())).setClickable(true);
								((ImageView) findViewById(v2.getId())).setImageResource(R.drawable.logo_librazuka_memoria);
								((ImageView) findViewById(v2.getId())).setClickable(true);
				
							gerenciaCartas.remove(1);
							gerenciaCartas.remove(0);

							// Vibro o celular para indicar que as cartas não
							// são iguais.
							Vibrator vibrador = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
							vibrador.vibrate(300);
							Thread.sleep(300);
						} catch (Exception e) {
							System.out.println(e);
						}
					}
				}, 400);
			}

		}

	}

	public void onAnimationRepeat(Animation animation) {
	}

	public void onAnimationStart(Animation animation) {
	}

	/********************************************************************************
	 * Metodos customizados
	 * 
	 ********************************************************************************/
	/**
	 * Retorna o drawable da carta de acordo com o seu ID(posicao).
	 * 
	 * @param v
	 * @param cartasSorteadas
	 */
	public int verificaCartaDaPosicao(View v, JogoDaMemoria[] cartasSorteadas) {
		// Int que será devolvido no final do metodo.
		int retorno = 0;

		// Armazena a letra que sera exibida.
		String nomeImagem;

		

		// Each pair is one index shown as an alphabet letter on one card and a hand configuration
		// on the other. For example, carta1 shows index 0 as a letter and carta7 shows index 0 as
		// a hand. Any id not listed returns 0, and getIdentifier also returns 0 when no drawable
		// has that name.
		switch (v.getId()) {

		case R.id.carta1:

			nomeImagem = cartasSorteadas[0].getLetraAlfabeto();
			retorno = getResources().getIdentifier(nomeImagem, "drawable",
					getPackageName());

			break;

		case R.id.carta2:

			nomeImagem = cartasSorteadas[1].getLetraMao();
			retorno = getResources().getIdentifier(nomeImagem, "drawable",
					getPackageName());

			break;

		case R.id.carta3:

			nomeImagem = cartasSorteadas[2].getLetraAlfabeto();
			retorno = getResources().getIdentifier(nomeImagem, "drawable",
					getPackageName());

			break;

		case R.id.carta4:

			nomeImagem = cartasSorteadas[3].getLetraMao();
			retorno = getResources().getIdentifier(nomeImagem, "drawable",
					getPackageName());

			break;

		case R.id.carta5:

			nomeImagem = cartasSorteadas[12].getLetraAlfabeto();
			retorno = getResources().getIdentifier(nomeImagem, "drawable",
					getPackageName());

			break;

		case R.id.carta6:

			nomeImagem = cartasSorteadas[13].getLetraMao();
			retorno = getResources().getIdentifier(nomeImagem, "drawable",
					getPackageName());

			break;

		case R.id.carta7:

			nomeImagem = cartasSorteadas[0].getLetraMao();
			retorno = getResources().getIdentifier(nomeImagem, "drawable",
					getPackageName());

			break;

		case R.id.carta8:

			nomeImagem = cartasSorteadas[1].getLetraAlfabeto();
			retorno = getResources().getIdentifier(nomeImagem, "drawable",
					getPackageName());

			break;

		case R.id.carta9:

			nomeImagem = cartasSorteadas[4].getLetraAlfabeto();
			retorno = getResources().getIdentifier(nomeImagem, "drawable",
					getPackageName());

			break;

		case R.id.carta10:

			nomeImagem = cartasSorteadas[5].getLetraMao();
			retorno = getResources().getIdentifier(nomeImagem, "drawable",
					getPackageName());

			break;

		case R.id.carta11:

			nomeImagem = cartasSorteadas[6].getLetraAlfabeto();
			retorno = getResources().getIdentifier(nomeImagem, "drawable",
					getPackageName());

			break;

		case R.id.carta12:

			nomeImagem = cartasSorteadas[7].getLetraMao();
			retorno = getResources().getIdentifier(nomeImagem, "drawable",
					getPackageName());

			break;

		case R.id.carta13:

			nomeImagem = cartasSorteadas[2].getLetraMao();
			retorno = getResources().getIdentifier(nomeImagem, "drawable",
					getPackageName());

			break;

		case R.id.carta14:

			nomeImagem = cartasSorteadas[3].getLetraAlfabeto();
			retorno = getResources().getIdentifier(nomeImagem, "drawable",
					getPackageName());

			break;

		case R.id.carta15:

			nomeImagem = cartasSorteadas[4].getLetraMao();
			retorno = getResources().getIdentifier(nomeImagem, "drawable",
					getPackageName());

			break;

		case R.id.carta16:

			nomeImagem = cartasSorteadas[5].getLetraAlfabeto();
			retorno = getResources().getIdentifier(nomeImagem, "drawable",
					getPackageName());

			break;

		case R.id.carta17:

			nomeImagem = cartasSorteadas[8].getLetraAlfabeto();
			retorno = getResources().getIdentifier(nomeImagem, "drawable",
					getPackageName());

			break;

		case R.id.carta18:

			nomeImagem = cartasSorteadas[9].getLetraMao();
			retorno = getResources().getIdentifier(nomeImagem, "drawable",
					getPackageName());

			break;

		case R.id.carta19:

			nomeImagem = cartasSorteadas[10].getLetraAlfabeto();
			retorno = getResources().getIdentifier(nomeImagem, "drawable",
					getPackageName());

			break;

		case R.id.carta20:

			nomeImagem = cartasSorteadas[11].getLetraMao();
			retorno = getResources().getIdentifier(nomeImagem, "drawable",
					getPackageName());

			break;

		case R.id.carta21:

			nomeImagem = cartasSorteadas[6].getLetraMao();
			retorno = getResources().getIdentifier(nomeImagem, "drawable",
					getPackageName());

			break;

		case R.id.carta22:

			nomeImagem = cartasSorteadas[7].getLetraAlfabeto();
			retorno = getResources().getIdentifier(nomeImagem, "drawable",
					getPackageName());

			break;

		case R.id.carta23:

			nomeImagem = cartasSorteadas[8].getLetraMao();
			retorno = getResources().getIdentifier(nomeImagem, "drawable",
					getPackageName());

			break;

		case R.id.carta24:

			nomeImagem = cartasSorteadas[9].getLetraAlfabeto();
			retorno = getResources().getIdentifier(nomeImagem, "drawable",
					getPackageName());

			break;

		case R.id.carta25:

			nomeImagem = cartasSorteadas[10].getLetraMao();
			retorno = getResources().getIdentifier(nomeImagem, "drawable",
					getPackageName());

			break;

		case R.id.carta26:

			nomeImagem = cartasSorteadas[11].getLetraAlfabeto();
			retorno = getResources().getIdentifier(nomeImagem, "drawable",
					getPackageName());

			break;

		case R.id.carta27:

			nomeImagem = cartasSorteadas[12].getLetraMao();
			retorno = getResources().getIdentifier(nomeImagem, "drawable",
					getPackageName());

			break;

		case R.id.carta28:

			nomeImagem = cartasSorteadas[13].getLetraAlfabeto();
			retorno = getResources().getIdentifier(nomeImagem, "drawable",
					getPackageName());

			break;

		}

		return retorno;
	}

	/**
	 * Verifica se o par está correto.
	 * 
	 * @param v1
	 * @param v2
	 * @return
	 */
	public boolean checarAcerto(View v1, View v2) {

		// This also writes the field parCorreto, so the field always holds the last checked
		// result. The pairs listed here must match the index shared in verificaCartaDaPosicao; for
		// example carta5 with carta27 both read index 12.
		parCorreto = false;

		if ((v1.getId() == R.id.carta1 && v2.getId() == R.id.carta7)
				|| (v1.getId() == R.id.carta7 && v2.getId() == R.id.carta1)) {
			parCorreto = true;
		} else if ((v1.getId() == R.id.carta2 && v2.getId() == R.id.carta8)
				|| (v1.getId() == R.id.carta8 && v2.getId() == R.id.carta2)) {
			parCorreto = true;
		}
		if ((v1.getId() == R.id.carta3 && v2.getId() == R.id.carta13)
				|| (v1.getId() == R.id.carta13 && v2.getId() == R.id.carta3)) {
			parCorreto = true;
		}
		if ((v1.getId() == R.id.carta4 && v2.getId() == R.id.carta14)
				|| (v1.getId() == R.id.carta14 && v2.getId() == R.id.carta4)) {
			parCorreto = true;
		}
		if ((v1.getId() == R.id.carta5 && v2.getId() == R.id.carta27)
				|| (v1.getId() == R.id.carta27 && v2.getId() == R.id.carta5)) {
			parCorreto = true;
		}
		if ((v1.getId() == R.id.carta6 && v2.getId() == R.id.carta28)
				|| (v1.getId() == R.id.carta28 && v2.getId() == R.id.carta6)) {
			parCorreto = true;
		}
		if ((v1.getId() == R.id.carta9 && v2.getId() == R.id.carta15)
				|| (v1.getId() == R.id.carta15 && v2.getId() == R.id.carta9)) {
			parCorreto = true;
		}
		if ((v1.getId() == R.id.carta10 && v2.getId() == R.id.carta16)
				|| (v1.getId() == R.id.carta16 && v2.getId() == R.id.carta10)) {
			parCorreto = true;
		}
		if ((v1.getId() == R.id.carta11 && v2.getId() == R.id.carta21)
				|| (v1.getId() == R.id.carta21 && v2.getId() == R.id.carta11)) {
			parCorreto = true;
		}
		if ((v1.getId() == R.id.carta12 && v2.getId() == R.id.carta22)
				|| (v1.getId() == R.id.carta22 && v2.getId() == R.id.carta12)) {
			parCorreto = true;
		}
		if ((v1.getId() == R.id.carta17 && v2.getId() == R.id.carta23)
				|| (v1.getId() == R.id.carta23 && v2.getId() == R.id.carta17)) {
			parCorreto = true;
		}
		if ((v1.getId() == R.id.carta18 && v2.getId() == R.id.carta24)
				|| (v1.getId() == R.id.carta24 && v2.getId() == R.id.carta18)) {
			parCorreto = true;
		}
		if ((v1.getId() == R.id.carta19 && v2.getId() == R.id.carta25)
				|| (v1.getId() == R.id.carta25 && v2.getId() == R.id.carta19)) {
			parCorreto = true;
		}
		if ((v1.getId() == R.id.carta20 && v2.getId() == R.id.carta26)
				|| (v1.getId() == R.id.carta26 && v2.getId() == R.id.carta20)) {
			parCorreto = true;
		}

		return parCorreto;
	}

	

	/**
	 * Exibir tela com instrucoes.
	 */
	public void exibirInstrucao() {

		String textoComInstrucoes = getResources().getString(
				R.string.instrucoes_jogo_memoria);

		// cria a classe intent, que fará a comunicação entre as telas
		Intent instrucao = new Intent(this, ControllerInstrucao.class);

		// passa as instrucoes por bundle, para o intent!
		Bundle instrucoes = new Bundle();
		// The key "instrucoes" must match the one ControllerInstrucao reads.
		instrucoes.putString("instrucoes", textoComInstrucoes);
		instrucao.putExtras(instrucoes);

		startActivity(instrucao);

	}
	
	/**
	 * Recursive disable: nested groups are handled before the child itself, and the root is set
	 * last. A group with no children only changes itself.
	 */
	public static void setViewGroupEnabled(ViewGroup view, boolean enabled) {
        int children = view.getChildCount();
        for(int i = 0; i < children; i++) {
            View child = view.getChildAt(i);

            if(child instanceof ViewGroup) {
                setViewGroupEnabled((ViewGroup) child, enabled);
            }

            child.setEnabled(enabled);
        }

        view.setEnabled(enabled);
    }
}
