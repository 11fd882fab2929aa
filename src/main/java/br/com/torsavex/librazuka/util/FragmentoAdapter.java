/*
 * Supplies a fixed set of 111 pages to a view pager, each built by
 * ControllerDicionarioConfigMaoFragmento from its page number, the package name, the context and
 * the page total, all held from construction.
 */
package br.com.torsavex.librazuka.util;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import br.com.torsavex.librazuka.controller.ControllerDicionarioConfigMaoFragmento;

public class FragmentoAdapter extends FragmentPagerAdapter{

    private String packageName;
    private Context contexto;
    /**
     * Page total reported by getCount and passed on to every page.
     */
    private final int NUMERO_PAGINAS = 111;

    public FragmentoAdapter(FragmentManager fm, String packName, Context contexto) {
        super(fm);
        this.packageName = packName;
        this.contexto = contexto;
    }

    @Override
    public Fragment getItem(int i) {
        // Pager positions start at 0, so page numbers run 1 to 111; position 0 builds page 1.
        return ControllerDicionarioConfigMaoFragmento.novaInstancia(i+1,packageName,contexto,getCount());
    }

    @Override
    public int getCount() {
        return NUMERO_PAGINAS;
    }
}
