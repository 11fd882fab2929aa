package br.com.torsavex.librazuka.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import br.com.torsavex.librazuka.banco.BancoDeDados;
import br.com.torsavex.librazuka.banco.ConexaoBancoDeDados;
import br.com.torsavex.librazuka.to.PalavraTO;

/**
 * Classe que irá acessar o banco de dados para as palavras necessária para a
 * aplicação de montar palavra
 */
public class MontarPalavraDAO {

	private BancoDeDados bancoDeDados;

	/**
	 * Construtor padrão
	 * 
	 * @param contexto
	 */
	public MontarPalavraDAO(Context contexto) {
		this.bancoDeDados = new BancoDeDados(contexto);
	}

	/**
	 * Método que irá buscar a palavra pelo seu id
	 * @param palavraId
	 * @return
	 */
	public PalavraTO buscarPalavra(int palavraId) {
		PalavraTO palavraTO = new PalavraTO();
		String id[] = new String[1];
		id[0] = Integer.toString(palavraId);

		SQLiteDatabase banco = ConexaoBancoDeDados.abrirConexao(bancoDeDados);
		Cursor cursor = banco
				.rawQuery(
						"select palavra_id, palavra_descricao, palavra_animacao, palavra_imagem "
								+ "from tb_palavra where palavra_id = ?", id);
		cursor.moveToFirst();

		palavraTO.setPalavraCodigo(cursor.getInt(cursor
				.getColumnIndex("palavra_id")));
		palavraTO.setPalavraDescricao(cursor.getString(cursor
				.getColumnIndex("palavra_descricao")));
		palavraTO.setPalavraAnimacao(cursor.getString(cursor
				.getColumnIndex("palavra_animacao")));
		palavraTO.setPalavraImagem(cursor.getString(cursor
				.getColumnIndex("palavra_imagem")));

		cursor.close();
		ConexaoBancoDeDados.fecharConexao(bancoDeDados);

		return palavraTO;
	}

	/**
	 * Método para buscar o último código de palavra existente no banco de dados
	 * 
	 * @return
	 */
	public int obterUltimoCodigoPalavra() {
		int codigo = 0;

		SQLiteDatabase banco = ConexaoBancoDeDados.abrirConexao(bancoDeDados);
		Cursor cursor = banco.rawQuery(
				"select max(palavra_id) as max_id from tb_palavra", null);

		cursor.moveToFirst();

		codigo = cursor.getInt(cursor.getColumnIndex("max_id"));

		cursor.close();
		ConexaoBancoDeDados.fecharConexao(bancoDeDados);

		return codigo;
	}
}
