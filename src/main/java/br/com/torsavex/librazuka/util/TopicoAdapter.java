/*
 * Supplies five grammar topic pages to a view pager, built by ControllerGramaticaFragmento from a
 * 1-based topic number. Their tab titles are string resources converted to upper case in the
 * device's default locale, which needs the Context given at construction.
 */
package br.com.torsavex.librazuka.util;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import br.com.torsavex.librazuka.R;
import br.com.torsavex.librazuka.controller.ControllerGramaticaFragmento;

import java.util.Locale;

public class TopicoAdapter extends FragmentPagerAdapter {

    /**
     * The switch in getPageTitle has one case per page, so this count and those cases must change
     * together.
     */
    private static final int NUMERO_PAGINAS = 5;
    private Context contexto;

    public TopicoAdapter(FragmentManager fm, Context contexto) {
        super(fm);
        this.contexto = contexto;
    }

    @Override
    public Fragment getItem(int i) {
        // Shifts the 0-based position to a 1-based topic, so position 4 builds topic 5.
        return ControllerGramaticaFragmento.novaInstancia(i+1);
    }

    @Override
    public int getCount() {
        return NUMERO_PAGINAS;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Upper-casing uses the device locale, so titles follow that language's case rules.
        Locale l = Locale.getDefault();
        // Position 2 yields the upper-cased teoria_gramatica_topico3 string; a position outside 0
        // to 4 falls through and returns null.
        switch (position) {
            case 0:
                return contexto.getString(R.string.teoria_gramatica_topico1).toUpperCase(l);
            case 1:
                return contexto.getString(R.string.teoria_gramatica_topico2).toUpperCase(l);
            case 2:
                return contexto.getString(R.string.teoria_gramatica_topico3).toUpperCase(l);
            case 3:
                return contexto.getString(R.string.teoria_gramatica_topico4).toUpperCase(l);
            case 4:
                return contexto.getString(R.string.teoria_gramatica_topico5).toUpperCase(l);
        }
        return null;
    }
}
