/*
 * Keeps one writable connection in a static field shared by every caller. abrirConexao opens it on
 * the first call and returns that same object afterwards, whichever helper is passed in.
 * fecharConexao closes the helper and clears the field, so the next abrirConexao opens a new
 * connection.
 */
package br.com.torsavex.librazuka.banco;

import android.database.sqlite.SQLiteDatabase;

public class ConexaoBancoDeDados {

	private static SQLiteDatabase conexao;

	public static SQLiteDatabase abrirConexao(BancoDeDados bancoDeDados) {

		if (conexao == null) {
			conexao = bancoDeDados.getWritableDatabase();
		}

		return conexao;
	}

	public static void fecharConexao(BancoDeDados bancoDeDados) {
		bancoDeDados.close();
		conexao = null;
	}

}
