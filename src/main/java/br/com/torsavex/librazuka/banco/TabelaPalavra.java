/*
 * Reads the bundled word XML with JDOM and inserts one tb_palavra row for each child of the root
 * element.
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

public class TabelaPalavra {

	/* Carga tabela palavra através de um arquivo xml */
	public void cargaInicialTabelaPalavra(SQLiteDatabase db, Context contexto) {

		ContentValues valores = new ContentValues();
		Document documento = null;
		SAXBuilder builder = new SAXBuilder();

		// The stream is closed by try-with-resources. A read or parse error is only printed, and
		// documento then keeps its initial value.
		try (InputStream input = contexto.getAssets().open("registros_tabela_palavra.xml")) {

			documento = builder.build(input);

		} catch (Exception e) {
			e.printStackTrace();
		}

		Element root = documento.getRootElement();
		List<Element> lista = root.getChildren();

		// Each element must contain a numeric palavra_id, because parseInt throws on text that is
		// not a number. getChildText gives null for a missing child, and that null is put into the
		// column.
		for (Element e : lista) {

			valores.put("palavra_id", Integer.parseInt(e.getChildText("palavra_id")));
			valores.put("palavra_descricao",e.getChildText("palavra_descricao"));
			valores.put("palavra_imagem", e.getChildText("palavra_imagem"));
			valores.put("palavra_animacao",e.getChildText("palavra_animacao"));		
			valores.put("palavra_configuracao_mao", e.getChildText("palavra_configuracao_mao"));
			
			db.insert("tb_palavra", null, valores);	
			// A fresh ContentValues is made for each row, so the next insert starts from an empty
			// set of columns.
			valores = new ContentValues();
		}
	}
}
