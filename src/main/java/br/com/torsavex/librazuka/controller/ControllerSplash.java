package br.com.torsavex.librazuka.controller;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import br.com.torsavex.librazuka.R;
import br.com.torsavex.librazuka.model.CriacaoBancoDeDados;

/**
 * Classe controller que referencia a tela de splash
 */
public class ControllerSplash extends Activity implements Runnable {

	private Handler handler;
	private CriacaoBancoDeDados criacaoBancoDeDados;

	/**
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.tela_splash);

		handler = new Handler();
		// The word count query must run before isPrimeiraExecucao, because that call is what
		// records the first-run flag.
		criacaoBancoDeDados = new CriacaoBancoDeDados(this);
		
		criacaoBancoDeDados.obterQuantidadePalavras();
		

		// Testando se é a primeira execução
		if (criacaoBancoDeDados.isPrimeiraExecucao()) {

			TextView informacao = (TextView)findViewById(R.id.informacao_primeira_execucao); 
			
			informacao.setText(R.string.mensagem_primeira_execucao);		
			informacao.setVisibility(View.VISIBLE);

			// Adicionando um tempo durante o SplashScreen para imprimir uma mensagem ao usuário se este for a primeira execução
			handler.postDelayed(this, 4000);
		} else {
			// Adicionando apenas 2 segundos que o usuário entre em alguma tela da aplicação nas próximas execuções.
			handler.postDelayed(this, 2000);
		}
	}

	@Override
	protected void onDestroy() {
		// Leaving the splash before the delay cancels the screens it would open.
		handler.removeCallbacks(this);
		super.onDestroy();
	}

	/**
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public void run() {
		startActivity(new Intent(this, ControllerMenuPrincipal.class));
		// Sobre is started last, so it opens above the main menu and going back from it lands on
		// the menu.
		startActivity(new Intent(this, ControllerSobre.class));
		// Finishing the splash removes it from the back stack.
		finish();
	}
}
