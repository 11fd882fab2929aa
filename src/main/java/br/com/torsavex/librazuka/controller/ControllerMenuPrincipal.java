package br.com.torsavex.librazuka.controller;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import br.com.torsavex.librazuka.R;
import br.com.torsavex.librazuka.util.Mensagem;

/**
 * Main menu. Each image on the screen calls chamarProximoMenu, and the id of the tapped view
 * chooses the next screen.
 */
public class ControllerMenuPrincipal extends Activity {
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tela_menu_principal);// Indica tela em XML
														// sendo utilizada
	}

	/**
	 * Muda a tela atual de acordo com o access ID
	 * 
	 * @param v
	 */
	public void chamarProximoMenu(View v) {

		// Any view id not listed here does nothing, so a new menu image also needs a case.
		switch (v.getId()) {
		case R.id.imagem_menu_teoria:
			startActivity(new Intent(this, ControllerAula.class));
			break;

		case R.id.imagem_menu_jogos:
			startActivity(new Intent(this, ControllerJogo.class));
			break;

		case R.id.imagem_menu_realidade_aumentada:
			// Exibe mensagem toast da classe personalizada.
			Mensagem.exibirToast(this, R.string.carregando_realidade,
					Toast.LENGTH_SHORT);
			// The toast is shown before the activity starts, so the message appears while that
			// screen loads.
			startActivity(new Intent(this, ControllerRealidadeAumentada.class));

			break;

		case R.id.imagem_menu_dicionario: {
			exibirOpcaoDicionario();

			break;
		}
		}

	}

	/**
	 * Exibe mensagem para escolha qual será a forma de exibicao do dicionário:
	 * alfabética ou de acordo com a correspondente configuração de mão.
	 */
	public void exibirOpcaoDicionario() {
		// Both buttons open a dictionary screen. Closing the dialog by other means keeps the user
		// on the menu.
		AlertDialog.Builder mensagem = new AlertDialog.Builder(this);
		mensagem.setTitle("Dicionário");
		mensagem.setMessage("Exibir Dicionário baseado em ?");

		mensagem.setPositiveButton("Ordem\nalfabética",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						startActivity(new Intent(ControllerMenuPrincipal.this,
								ControllerDicionarioAlfabeto.class));
					}
				});

		mensagem.setNegativeButton("Configuração\nde mão",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						startActivity(new Intent(ControllerMenuPrincipal.this,
								ControllerDicionarioConfigMao.class));
					}
				});

		mensagem.show();
	}

	// Menu de opcoes do sistema////////////////

	/**
	 * Cria menu com as opções sair, sobre e informação importante
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Itens do menu
		MenuInflater inflate = getMenuInflater();
		inflate.inflate(R.menu.menu, menu);

		return true;
	}

	/**
	 * Descreve a acao de acordo com a opcao escolhida pelo usuario em relacao
	 * ao menu.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {

		// Items handled here return true. Unknown items go to the platform default.
		boolean retorno = true;

		switch (item.getItemId()) {
		// Informacao importante
		case R.id.menu_informacao:
			startActivity(new Intent(this, ControllerInformacaoImportante.class));

			break;
		// Sobre: descricao da aplicacao e seus criadores
		case R.id.menu_sobre:
			startActivity(new Intent(this, ControllerSobre.class));

			break;
		// Sair, fecha a tela
		case R.id.menu_sair:
			// finish closes only this activity, and any other activity in the back stack stays.
			finish();

			break;
		default:
			retorno = super.onOptionsItemSelected(item);

		}
		return retorno;
	}

}
