/*
 * Sets up the app's local SQLite database: opening it for the first time creates the two tables
 * and fills them from XML assets. The table rows are inserted by TabelaPalavra and
 * TabelaParametro, which receive the database handle and the context kept from the constructor.
 * The primeiraExecucao flag records whether the word table was empty when it was loaded. Any
 * caller that reads the flag must do so after the database has been opened.
 */
package br.com.torsavex.librazuka.banco;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class BancoDeDados extends SQLiteOpenHelper {

	/**
	 * Handed to the parent helper as the schema version, which it uses to decide between onCreate
	 * and onUpgrade.
	 */
	private static int VERSAO = 1;
	private static final String BANCO_DADOS = "librazuka";

	/**
	 * Kept only so the loader classes can open files from the app's assets.
	 */
	private Context contexto;

	/**
	 * Becomes true only during a run in which tb_palavra was found empty and loaded; it starts
	 * false on every new helper.
	 */
	private boolean primeiraExecucao = false;

	public BancoDeDados(Context contexto) {
		super(contexto, BANCO_DADOS, null, VERSAO);
		this.contexto = contexto;
	}

	/**
	 * The word table is created and loaded first because tb_parametro's foreign key points at
	 * tb_palavra.
	 */
	@Override
	public void onCreate(SQLiteDatabase database) {
		criarTabelaPalavra(database);
		criarTabelaParametro(database);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

	private void criarTabelaPalavra(SQLiteDatabase db) {
		StringBuilder sql = new StringBuilder();
		sql.append("CREATE TABLE IF NOT EXISTS tb_palavra (");
		sql.append("palavra_id  			 INTEGER 	 NOT NULL,");
		sql.append("palavra_descricao  		 VARCHAR(50) NOT NULL,");
		sql.append("palavra_animacao  		 VARCHAR(50) NULL,");
		sql.append("palavra_imagem  		 VARCHAR(50) NULL,");
		sql.append("palavra_configuracao_mao VARCHAR(50) NOT NULL,");
		sql.append("PRIMARY KEY (palavra_id))");

		db.execSQL(sql.toString());

		// Counting the rows right after CREATE TABLE IF NOT EXISTS means the XML load runs only on
		// an empty table, so rows already present are never inserted again.
		Cursor cursor = db.rawQuery("select * from tb_palavra", null);

		if (cursor.getCount() == 0) {
			setPrimeiraExecucao(true);
			TabelaPalavra tabelaPalavra = new TabelaPalavra();
			tabelaPalavra.cargaInicialTabelaPalavra(db, contexto);
		}
		cursor.close();
	}

	private void criarTabelaParametro(SQLiteDatabase db) {
		StringBuilder sql = new StringBuilder();
		sql.append("CREATE TABLE IF NOT EXISTS tb_parametro (");
		sql.append("parametro_id 						INTEGER 		NOT NULL,");
		sql.append("tb_palavra_palavra_id 					INTEGER 		NOT NULL,");
		sql.append("parametro_configuracao_mao_descricao	VARCHAR(100) 	NOT NULL,");
		sql.append("parametro_ponto_articulacao 			VARCHAR(100) 	NOT NULL,");
		sql.append("parametro_movimento 					VARCHAR(100) 	NULL,");
		sql.append("parametro_orientacao 					VARCHAR(100) 	NULL,");
		sql.append("parametro_expressao 					VARCHAR(100) 	NULL,");
		sql.append("parametro_imagem_demonstracao 			VARCHAR(50) 	NOT NULL,");
		sql.append("PRIMARY KEY (parametro_id),");
		sql.append("CONSTRAINT fk_tb_parametro_tb_palavra1 ");
		sql.append("FOREIGN KEY (tb_palavra_palavra_id) ");
		sql.append("REFERENCES tb_palavra (palavra_id))");

		db.execSQL(sql.toString());

		Cursor cursor = db.rawQuery("select * from tb_parametro", null);

		// This check mirrors the one for tb_palavra but does not touch primeiraExecucao.
		if (cursor.getCount() == 0) {
			TabelaParametro tabelaParametro = new TabelaParametro();
			tabelaParametro.cargaInicialTabelaParametro(db, contexto);
		}
		cursor.close();
	}

	public boolean isPrimeiraExecucao() {
		return primeiraExecucao;
	}

	public void setPrimeiraExecucao(boolean primeiraExecucao) {
		this.primeiraExecucao = primeiraExecucao;
	}
}
