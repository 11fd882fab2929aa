package br.com.torsavex.librazuka.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import br.com.torsavex.librazuka.banco.BancoDeDados;
import br.com.torsavex.librazuka.banco.ConexaoBancoDeDados;

/**
 * Classe que irá acessar o banco de dados para a criação o banco de dados
 */
public class CriacaoBancoDeDadosDAO {

	private boolean primeiraExecucao;
    private BancoDeDados bancoDeDados;
    
	
	public CriacaoBancoDeDadosDAO(Context contexto)
	{
		this.bancoDeDados = new BancoDeDados(contexto);
	}

	/**
	 * Método que vai obter o maior código existente na tabela de palavras e registrar se é a primeira execução
	 *  
	 * @return
	 */
	public int obterQuantidadePalavras()
	{
		int codigo = 0;
		
		SQLiteDatabase banco = ConexaoBancoDeDados.abrirConexao(bancoDeDados);
		Cursor cursor = banco.rawQuery("select max(palavra_id) as max_id from tb_palavra", null);

		cursor.moveToFirst();

		codigo = cursor.getInt(cursor.getColumnIndex("max_id"));

		cursor.close();
		ConexaoBancoDeDados.fecharConexao(bancoDeDados);
		
		// The flag is read from BancoDeDados only after a connection has been opened, which is
		// when the flag gets set.
		setPrimeiraExecucao(this.bancoDeDados.isPrimeiraExecucao());
		return codigo;
	}
	
	public boolean isPrimeiraExecucao() {
		return primeiraExecucao;
	}

	public void setPrimeiraExecucao(boolean primeiraExecucao) {
		this.primeiraExecucao = primeiraExecucao;
	}
}
