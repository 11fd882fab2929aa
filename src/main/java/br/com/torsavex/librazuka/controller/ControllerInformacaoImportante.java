/*
 * Shows the important-information screen. visualizarLink is called with a clicked view, reads that
 * view's tag as a URI string, and starts an ACTION_VIEW intent for it.
 */
package br.com.torsavex.librazuka.controller;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import br.com.torsavex.librazuka.R;

/**
 * @see			Activity
 */
public class ControllerInformacaoImportante extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tela_informacao_importante);
	}
	
	public void visualizarLink(View view) {
		// The cast requires the clicked view's tag to be a String holding a URI.
		String tag = (String) view.getTag();

		Intent visualizar = new Intent(Intent.ACTION_VIEW, Uri.parse(tag));
		// startActivity throws ActivityNotFoundException when no installed app can handle the URI.
		startActivity(visualizar);
	}

}
