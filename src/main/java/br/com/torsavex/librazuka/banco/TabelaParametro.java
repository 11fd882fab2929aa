/*
 * Reads the bundled parameter XML with JDOM and inserts one tb_parametro row for each child of the
 * root element. Each row is tied to a word through tb_palavra_palavra_id.
 */
package br.com.torsavex.librazuka.banco;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.InputStream;
import java.util.List;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.input.SAXBuilder;

public class TabelaParametro {
	
	/* Carga tabela parametro através de um arquivo xml */
	public void cargaInicialTabelaParametro(SQLiteDatabase db, Context contexto) {
		
		ContentValues valores = new ContentValues();
		Document documento = null;
		SAXBuilder builder = new SAXBuilder();

		// The stream is closed automatically. A parse failure is only printed and is not passed on
		// to the caller.
		try (InputStream input = contexto.getAssets().open("registros_tabela_parametro.xml")) {

			documento = builder.build(input);
			
		} catch (Exception e) {
			e.printStackTrace();
		}

		Element root = documento.getRootElement();
		List<Element> lista = root.getChildren();
		
		for (Element e : lista) {

			// Both parametro_id and tb_palavra_palavra_id go through parseInt, so each must be
			// numeric text. For example, the text "12" is stored as the integer 12.
			valores.put("parametro_id", Integer.parseInt(e.getChildText("parametro_id")));
			valores.put("tb_palavra_palavra_id", Integer.parseInt(e.getChildText("tb_palavra_palavra_id")));
			valores.put("parametro_configuracao_mao_descricao", e.getChildText("parametro_configuracao_mao_descricao"));
			valores.put("parametro_ponto_articulacao", e.getChildText("parametro_ponto_articulacao"));
			// Movimento, orientacao and expressao are nullable columns, so a missing element is
			// stored as NULL. The NOT NULL columns have no such fallback.
			valores.put("parametro_movimento", e.getChildText("parametro_movimento"));
			valores.put("parametro_orientacao", e.getChildText("parametro_orientacao"));
			valores.put("parametro_expressao", e.getChildText("parametro_expressao"));
			valores.put("parametro_imagem_demonstracao", e.getChildText("parametro_imagem_demonstracao"));
			
			// db.insert reports a failed row through its return value, which is ignored here, and
			// the loop moves on to the next element.
			db.insert("tb_parametro", null, valores);
			valores = new ContentValues();	
		}
	}
}
