package br.com.torsavex.librazuka.controller;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import br.com.torsavex.librazuka.R;

import com.qualcomm.QCARUnityPlayer.QCARPlayerNativeActivity;

/**
 * Runs as a Runnable so the exit button can be added after a fixed delay in onCreate rather than
 * at creation.
 */
public class ControllerRealidadeAumentada extends QCARPlayerNativeActivity implements Runnable,View.OnClickListener{

	private Handler handler;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		// The exit button is inserted 8 seconds after creation, after the player has built its
		// view tree; run() relies on a leaf view already existing.
		handler = new Handler();
		handler.postDelayed(this, 8000);
	}

	@Override
	protected void onDestroy() {
		// Leaving the screen before the 8 seconds drops the pending button and instructions.
		handler.removeCallbacks(this);
		super.onDestroy();
	}

	
	// Método que obtém a primeira view folha da hierarquia de views
	private View getLeafView(View view) 
	{
		View leafView = null;			
		// Depth-first: returns the first non-ViewGroup found, or null when the tree holds only
		// empty groups.
		if (view instanceof ViewGroup) {
			ViewGroup vg = (ViewGroup) view;
			for (int i = 0; i < vg.getChildCount(); i++) {
				final View chview = vg.getChildAt(i);
				leafView = getLeafView(chview);
				if (leafView != null) {
					break;
				}
			}
		} else {
			leafView = view;
		}
		return leafView;
	}

	@Override
	public void run() 
	{
		// Obtemos o conteúdo da tela e o pai da primeira view folha
		ViewGroup rootView = (ViewGroup) findViewById(android.R.id.content);
		View leafView = getLeafView(rootView);
		// Throws if no leaf view exists, since getLeafView then returns null.
		ViewGroup leafParent = (ViewGroup) leafView.getParent();
		
		// Adicionando o botão na tela
		Button sair = new Button(this);
		sair.setText("Sair");
		sair.setClickable(true);
		sair.setOnClickListener(this);
		
		leafParent.addView(sair, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		
		exibirInstrucao();
	}
	
	// Método que chama a tela de instrução na tela de realidade aumentada
	public void exibirInstrucao() 
	{
		String textoComInstrucoes = getResources().getString(R.string.instrucoes_realidade_aumentada);
 
		Intent instrucao =  new Intent(this,ControllerInstrucao.class);		
		Bundle instrucoes = new Bundle();
		// ControllerInstrucao reads the text under the key "instrucoes".
		instrucoes.putString("instrucoes", textoComInstrucoes);
 
		instrucao.putExtras(instrucoes);
		startActivity(instrucao);
	}

	
	@Override
	public void onClick(View v) 
	{
		Intent menuPrincipal = new Intent(ControllerRealidadeAumentada.this, ControllerMenuPrincipal.class);
		startActivity(menuPrincipal);
		
		// Fechando a atividade da tela de realidade aumentada
		finish();		
	}

}
