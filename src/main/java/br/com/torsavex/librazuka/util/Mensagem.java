/*
 * Shows short user messages from string resource ids, either as a modal dialog with a success or
 * victory icon or as a toast.
 */
package br.com.torsavex.librazuka.util;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

import br.com.torsavex.librazuka.R;

public class Mensagem {

    /**
     * The title is a single space, so the dialog keeps a title bar where the icon is drawn; the
     * neutral button has no listener and just closes the dialog.
     */
    public static void exibirMensagemSucesso(Context contexto, int codigoTexto) {
        AlertDialog.Builder mensagem = new AlertDialog.Builder(contexto);
        mensagem.setTitle(" ");
        mensagem.setIcon(R.drawable.imagem_correto);
        mensagem.setMessage(codigoTexto);
        mensagem.setNeutralButton("OK", null);
        mensagem.show();
    }

    /**
     * tempo is passed straight to Toast.makeText as the display duration.
     */
    public static void exibirToast(Context contexto, int codigoTexto, int tempo) {
        // Exibe a mensagem que esta no string XML
        Toast.makeText(contexto,codigoTexto,tempo).show();
    }

    /**
     * Same dialog as exibirMensagemSucesso, differing only in the icon.
     */
    public static void exibirMensagemVenceu(Context contexto, int codigoTexto) {
        AlertDialog.Builder mensagem = new AlertDialog.Builder(contexto);
        mensagem.setTitle(" ");
        mensagem.setIcon(R.drawable.imagem_venceu);
        mensagem.setMessage(codigoTexto);
        mensagem.setNeutralButton("OK", null);
        mensagem.show();
    }
}
