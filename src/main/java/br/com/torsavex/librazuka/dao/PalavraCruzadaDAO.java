package br.com.torsavex.librazuka.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import br.com.torsavex.librazuka.banco.BancoDeDados;
import br.com.torsavex.librazuka.banco.ConexaoBancoDeDados;
import br.com.torsavex.librazuka.to.PalavraTO;

/**
 * Classe que irá acessar o banco de dados para as palavras necessária para a
 * aplicação de palavra cruzada
 */
public class PalavraCruzadaDAO {

	private BancoDeDados bancoDeDados;

	public PalavraCruzadaDAO(Context contexto) {
		this.bancoDeDados = new BancoDeDados(contexto);
	}

	/**
	 * Picks one random word of tamanhoPalavra letters matching every intersection; with no match
	 * the PalavraTO is returned with its fields unset.
	 */
	public PalavraTO buscarPalavra(int tamanhoPalavra, int quantidadeInterseccao, int[] posicaoInterseccao, String[] letraInterseccao) {
		PalavraTO palavraTO = new PalavraTO();

		SQLiteDatabase banco = ConexaoBancoDeDados.abrirConexao(bancoDeDados);
		
		Cursor cursor =  banco.rawQuery("select palavra_id, palavra_descricao, palavra_animacao, palavra_imagem "
								+ " from tb_palavra where ( (length(palavra_descricao) = "	+ tamanhoPalavra+ ")"
								+ montarClausulaWhere(quantidadeInterseccao, posicaoInterseccao, letraInterseccao)+" ) "
								+ "order by random() limit 0, 1",null);
		
		if (cursor.getCount() == 1) {
			cursor.moveToFirst();

			palavraTO.setPalavraCodigo(cursor.getInt(cursor.getColumnIndex("palavra_id")));
			palavraTO.setPalavraDescricao(cursor.getString(cursor.getColumnIndex("palavra_descricao")));
			palavraTO.setPalavraAnimacao(cursor.getString(cursor.getColumnIndex("palavra_animacao")));
			palavraTO.setPalavraImagem(cursor.getString(cursor.getColumnIndex("palavra_imagem")));
		}
		
		cursor.close();

		ConexaoBancoDeDados.fecharConexao(bancoDeDados);

		return palavraTO;
	}
	
	/**
	 * Método que irá montar a cláusula WHERE para o comando que irá solicitar os registros ao banco de dados
	 * 
	 * @param quantidadeInterseccao
	 * @param posicaoInterseccao
	 * @param letraInterseccao
	 * @return
	 */
	private String montarClausulaWhere(int quantidadeInterseccao, int[] posicaoInterseccao, String[] letraInterseccao )
	{
		String where = "";
		
		for (int i =0; i < quantidadeInterseccao;i++)
		{
			// Aspas simples são duplicadas para não quebrar o literal SQL
			where = where + " and (substr(palavra_descricao,"+posicaoInterseccao[i]+",1) = '"+String.valueOf(letraInterseccao[i]).replace("'", "''")+"') ";
		}
		
		return where;
	}
}
