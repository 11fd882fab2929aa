/*
 * Loads from tb_palavra every word whose description has a given length, in an order shuffled by
 * the database, as a list of PalavraTO. buscarPalavra opens a connection through
 * ConexaoBancoDeDados on the BancoDeDados built in the constructor, copies the cursor rows into
 * transfer objects, then closes the cursor and the connection before returning.
 */
package br.com.torsavex.librazuka.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import br.com.torsavex.librazuka.banco.BancoDeDados;
import br.com.torsavex.librazuka.banco.ConexaoBancoDeDados;
import br.com.torsavex.librazuka.to.PalavraTO;

import java.util.ArrayList;

/**
 * Classe que irá acessar o banco de dados para as palavras necessária para a aplicação de caça palavra
 */
public class CacaPalavraDAO {

	private BancoDeDados bancoDeDados;

	/**
	 * Construtor padrão
	 * 
	 * @param contexto
	 */
	public CacaPalavraDAO(Context contexto) {
		this.bancoDeDados = new BancoDeDados(contexto);
	}

	/**
	 * Método que irá buscar as palavras de acordo com o seu tamanho
	 * 
	 * @param tamanho
	 * @return
	 */
	public ArrayList<PalavraTO> buscarPalavra(int tamanho) {
		PalavraTO palavraTO;
		ArrayList<PalavraTO> lista;

		lista = new ArrayList<PalavraTO>();

		SQLiteDatabase banco = ConexaoBancoDeDados.abrirConexao(bancoDeDados);

		// tamanho is an int, so the concatenation can only insert a number; order by random()
		// reorders rows on each call, so two calls for tamanho 5 can list the same five-letter
		// words differently.
		Cursor cursor = banco.rawQuery(
				"select palavra_id, palavra_descricao, palavra_animacao, palavra_imagem "
						+ " from tb_palavra where length(palavra_descricao) = "
						+ tamanho + " order by random()", null);

		// Both branches fill the same four fields; the loop starts before the first row so
		// moveToNext visits each row, and zero rows leave the list empty.
		if (cursor.getCount() == 1) {
			cursor.moveToFirst();

			palavraTO = new PalavraTO();

			palavraTO.setPalavraCodigo(cursor.getInt(cursor
					.getColumnIndex("palavra_id")));
			palavraTO.setPalavraDescricao(cursor.getString(cursor
					.getColumnIndex("palavra_descricao")));
			palavraTO.setPalavraAnimacao(cursor.getString(cursor
					.getColumnIndex("palavra_animacao")));
			palavraTO.setPalavraImagem(cursor.getString(cursor
					.getColumnIndex("palavra_imagem")));

			lista.add(palavraTO);
		} else {
			while (cursor.moveToNext()) {
				palavraTO = new PalavraTO();

				palavraTO.setPalavraCodigo(cursor.getInt(cursor
						.getColumnIndex("palavra_id")));
				palavraTO.setPalavraDescricao(cursor.getString(cursor
						.getColumnIndex("palavra_descricao")));
				palavraTO.setPalavraAnimacao(cursor.getString(cursor
						.getColumnIndex("palavra_animacao")));
				palavraTO.setPalavraImagem(cursor.getString(cursor
						.getColumnIndex("palavra_imagem")));

				lista.add(palavraTO);
			}
		}

		cursor.close();
		ConexaoBancoDeDados.fecharConexao(bancoDeDados);

		return lista;
	}
}
