/*
 * Reads sign-language dictionary words from tb_palavra, and one word joined with its row in
 * tb_parametro. listarPalavras returns every word matching either a hand-configuration key or a
 * description prefix as PalavraTO objects. obterPalavraParametro takes a word id and returns a
 * ParametroTO holding the parameter columns, with the word attached as a PalavraTO. Each method
 * opens its own connection through ConexaoBancoDeDados on the shared BancoDeDados field and closes
 * the cursor and the connection before returning.
 */
package br.com.torsavex.librazuka.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import br.com.torsavex.librazuka.banco.BancoDeDados;
import br.com.torsavex.librazuka.banco.ConexaoBancoDeDados;
import br.com.torsavex.librazuka.to.PalavraTO;
import br.com.torsavex.librazuka.to.ParametroTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Classe que irá acessar o banco de dados para a listagem de palavras do dicionário LIBRAS
 */
public class DicionarioDAO {

	private BancoDeDados bancoDeDados;

	/**
	 * Each DAO builds its own BancoDeDados from the given context, and every method opens and
	 * closes a connection on it per call.
	 */
	public DicionarioDAO(Context contexto) {
		this.bancoDeDados = new BancoDeDados(contexto);
	}

	/**
	 * Método que listas as palavras encontradas a ser apresentada na interface
	 * do dicionário
	 * 
	 * @param palavraPesquisa
	 * @return
	 */
	public List<PalavraTO> listarPalavras(String palavraPesquisa) {

		Cursor cursor;
		PalavraTO palavraTO = null;
		List<PalavraTO> lista = new ArrayList<PalavraTO>();

		String palavraDescricao[] = new String[1];

		// A search string containing "dicionario_configuracao_mao_" is taken as a
		// hand-configuration key and compared exactly with palavra_configuracao_mao; any other
		// string is used as a description prefix.
		if (palavraPesquisa.contains("dicionario_configuracao_mao_")) {
			palavraDescricao[0] = palavraPesquisa;
			cursor = ConexaoBancoDeDados
					.abrirConexao(bancoDeDados)
					.rawQuery(
							"select palavra_id, palavra_descricao, palavra_animacao, palavra_imagem, "
									+ "palavra_configuracao_mao from tb_palavra where palavra_configuracao_mao = ?",
							palavraDescricao);
		} else {
			// Appending % turns the search into a prefix match: "ca" becomes "ca%", matching
			// descriptions that begin with "ca". The value is bound through the ? placeholder
			// rather than concatenated, and an empty search becomes "%", matching every non-null
			// description.
			palavraDescricao[0] = palavraPesquisa + "%";
			cursor = ConexaoBancoDeDados
					.abrirConexao(bancoDeDados)
					.rawQuery(
							"select palavra_id, palavra_descricao, palavra_animacao, palavra_imagem, "
									+ "palavra_configuracao_mao from tb_palavra where palavra_descricao like ?",
							palavraDescricao);
		}

		// Both branches fill the same five fields; with one row the cursor is moved to it
		// directly, otherwise moveToNext walks from before the first row through each row, and no
		// rows give an empty list.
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
			palavraTO.setPalavraConfiguracaoMao(cursor.getString(cursor
					.getColumnIndex("palavra_configuracao_mao")));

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
				palavraTO.setPalavraConfiguracaoMao(cursor.getString(cursor
						.getColumnIndex("palavra_configuracao_mao")));

				lista.add(palavraTO);
			}
		}

		cursor.close();
		ConexaoBancoDeDados.fecharConexao(bancoDeDados);

		return lista;
	}

	/**
	 * Método que irá obter a palavra e seus específicos parâmetros ao ser
	 * solicitado pelo acesso vindo da interface
	 * 
	 * @param codigoPalavra
	 * @return
	 */
	public ParametroTO obterPalavraParametro(int codigoPalavra) {
		PalavraTO palavraTO = new PalavraTO();
		ParametroTO parametroTO = new ParametroTO();

		// The query has two placeholders, one for the word id and one for the parameter's word id,
		// so the same code is bound to both; for codigoPalavra 12 both become "12".
		String palavra[] = new String[2];
		palavra[0] = Integer.toString(codigoPalavra);
		palavra[1] = Integer.toString(codigoPalavra);

		SQLiteDatabase banco = ConexaoBancoDeDados.abrirConexao(bancoDeDados);
		StringBuilder sql = new StringBuilder();

		sql.append("select  palavra_id, palavra_descricao, palavra_animacao, palavra_imagem, ");
		sql.append("palavra_configuracao_mao, parametro_id, tb_palavra_palavra_id, parametro_configuracao_mao_descricao, parametro_ponto_articulacao, ");
		sql.append("parametro_movimento, parametro_orientacao, parametro_expressao, parametro_imagem_demonstracao ");
		// The word and its parameter row, joined by the parameter's word id.
		sql.append("from tb_palavra, tb_parametro where palavra_id = ? and tb_palavra_palavra_id = ?;");

		Cursor cursor = banco.rawQuery(sql.toString(), palavra);
		// Only the first joined row is read, so a single ParametroTO with a single PalavraTO is
		// built even if several parameter rows carry the same word id.
		cursor.moveToFirst();

		palavraTO.setPalavraCodigo(cursor.getInt(cursor
				.getColumnIndex("palavra_id")));
		palavraTO.setPalavraDescricao(cursor.getString(cursor
				.getColumnIndex("palavra_descricao")));
		palavraTO.setPalavraAnimacao(cursor.getString(cursor
				.getColumnIndex("palavra_animacao")));
		palavraTO.setPalavraImagem(cursor.getString(cursor
				.getColumnIndex("palavra_imagem")));
		palavraTO.setPalavraConfiguracaoMao(cursor.getString(cursor
				.getColumnIndex("palavra_configuracao_mao")));

		parametroTO.setParametroCodigo(cursor.getInt(cursor
				.getColumnIndex("parametro_id")));
		parametroTO
				.setParametroConfiguracaoMaoDescricao(cursor.getString(cursor
						.getColumnIndex("parametro_configuracao_mao_descricao")));
		parametroTO.setParametroPontoArticulacao(cursor.getString(cursor
				.getColumnIndex("parametro_ponto_articulacao")));
		parametroTO.setParametroMovimento(cursor.getString(cursor
				.getColumnIndex("parametro_movimento")));
		parametroTO.setParametroOrientacao(cursor.getString(cursor
				.getColumnIndex("parametro_orientacao")));
		parametroTO.setParametroExpressao(cursor.getString(cursor
				.getColumnIndex("parametro_expressao")));
		parametroTO.setParametroImagemDemonstracao(cursor.getString(cursor
				.getColumnIndex("parametro_imagem_demonstracao")));
		// The word is attached to the parameter so the caller receives both through the one
		// returned object.
		parametroTO.setPalavraTO(palavraTO);

		cursor.close();
		ConexaoBancoDeDados.fecharConexao(bancoDeDados);

		return parametroTO;
	}
}
