/*
 * Builds one page of grammar theory text inside a fragment. novaInstancia stores a topic number in
 * the arguments bundle. onCreateView inflates the page layout, keeps its linear container in
 * linear, and dispatches to one montarTopico method for topics 1 to 5. Each montarTopico appends
 * views to the container in a fixed order: a title, headings and paragraphs taken from string
 * resources, then the shared reference line. Topic 4 also adds an image. The criar helpers apply
 * fixed layout, gravity, colour, size and typeface to a fresh view and return it, so the order of
 * the addView calls is the order on screen.
 */
package br.com.torsavex.librazuka.controller;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.torsavex.librazuka.R;

/**
 * @see         Fragment
 */
public class ControllerGramaticaFragmento extends Fragment {

	// Atributos constantes
	private static final String NUMERO_TOPICO = "numero_topico";
	
	// Atributos
	private LinearLayout linear;
	
    /**
     * Retorna uma nova instância deste fragmento para o numero do topico especificado.
     */
    public static ControllerGramaticaFragmento novaInstancia(int numeroTopico) {
    	// Created through this factory so that the topic number arrives through the arguments
    	// bundle and not through a constructor parameter.
    	ControllerGramaticaFragmento fragmento = new ControllerGramaticaFragmento();

        Bundle argumentos = new Bundle();
        argumentos.putInt(NUMERO_TOPICO, numeroTopico);
        // The framework keeps a fragment's arguments when it recreates the fragment, so
        // onCreateView can still read the topic number after such a recreation.
        fragmento.setArguments(argumentos);

        return fragmento;
    }

    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	// Inflated with attachToRoot false, because the fragment framework attaches the returned
    	// view to the container itself.
    	View rootView = inflater.inflate(R.layout.tela_teoria_gramatica_fragmento, container, false);
    	
    	// This must be assigned before the switch below, since every montarTopico method adds its
    	// views to linear.
    	linear = (LinearLayout) rootView.findViewById(R.id.linear_topico_conteudo);
    	
        // When the key is missing, getInt gives 0 and falls to default.
        int numeroTopico = getArguments().getInt(NUMERO_TOPICO);
        
        // Any number outside 1 to 5 leaves the container without added views, and only the
        // inflated layout is shown.
        switch (numeroTopico) {
		case 1:
			montarTopico1();
			break;
		case 2:
			montarTopico2();
			break;
		case 3:
			montarTopico3();
			break;
		case 4:
			montarTopico4();
			break;
		case 5:
			montarTopico5();
			break;
		default:
			break;
		}
        
        return rootView;
    }
    
    /**
     * Page title: full width, centred, 30sp bold black text with 10 pixels of padding above and
     * below. setText(int) takes a string resource id and resolves it to text.
     */
    private TextView criarTitulo(TextView titulo, int codigoTitulo) {
       	titulo.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
       	titulo.setGravity(Gravity.CENTER);
       	titulo.setPadding(0, 10, 0, 10);
       	titulo.setTextColor(getResources().getColor(R.color.preto));
       	titulo.setTextSize(30);
       	titulo.setTypeface(Typeface.DEFAULT_BOLD);
       	titulo.setText(codigoTitulo);
       	
       	return titulo;
    }
    
    /**
     * Section heading: wraps its content, aligns left, and uses 20sp bold black text without extra
     * padding.
     */
    private TextView criarTopico(TextView topico, int codigoTopico) {
    	topico.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    	topico.setGravity(Gravity.LEFT);
    	topico.setTextColor(getResources().getColor(R.color.preto));
    	topico.setTextSize(20);
    	topico.setTypeface(Typeface.DEFAULT_BOLD);
    	topico.setText(codigoTopico);
       	
     	return topico;
    }
    
    /**
     * Paragraph text: the same size, colour and alignment as a heading but not bold, so headings
     * and paragraphs differ only by weight.
     */
    private TextView criarTexto(TextView texto, int codigoTexto) {
    	texto.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    	texto.setGravity(Gravity.LEFT);
    	texto.setTextColor(getResources().getColor(R.color.preto));
    	texto.setTextSize(20);
    	texto.setText(codigoTexto);
       	
     	return texto;
    }
    
    /**
     * Reference line: 10sp bold black text with right gravity, smaller than every other text on
     * the page.
     */
    private TextView criarReferencia(TextView referencia, int codigoReferencia) {
    	referencia.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    	referencia.setGravity(Gravity.RIGHT);
    	referencia.setTextColor(getResources().getColor(R.color.preto));
    	referencia.setTextSize(10);
    	referencia.setTypeface(Typeface.DEFAULT_BOLD);
    	referencia.setText(codigoReferencia);
       	
     	return referencia;
    }
    
    /**
     * Wraps the image at its own size. The resource id comes from the caller, which may have
     * resolved it by name.
     */
    private ImageView criarImagem(ImageView imagem, int codigoImagem) {
    	imagem.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    	imagem.setImageResource(codigoImagem);
    	
     	return imagem;
    }
    
    /**
     * Topic 1 adds 14 views: the title, detalhe_0 as a paragraph, then detail strings 1 to 11 as
     * headings and paragraphs, and the reference line at the end.
     */
    private void montarTopico1() {
		// Preenche a view do conteudo do topico 1.
		linear.addView(criarTitulo(new TextView(getActivity()), R.string.teoria_gramatica_topico1_titulo));
		// detalhe_0 is shown as plain paragraph text before the first heading.
		linear.addView(criarTexto(new TextView(getActivity()), R.string.teoria_gramatica_topico1_detalhe_0));
		linear.addView(criarTopico(new TextView(getActivity()), R.string.teoria_gramatica_topico1_detalhe_1));
		linear.addView(criarTexto(new TextView(getActivity()), R.string.teoria_gramatica_topico1_detalhe_2));
		linear.addView(criarTexto(new TextView(getActivity()), R.string.teoria_gramatica_topico1_detalhe_3));
		linear.addView(criarTopico(new TextView(getActivity()), R.string.teoria_gramatica_topico1_detalhe_4));
		linear.addView(criarTexto(new TextView(getActivity()), R.string.teoria_gramatica_topico1_detalhe_5));
		linear.addView(criarTopico(new TextView(getActivity()), R.string.teoria_gramatica_topico1_detalhe_6));
		linear.addView(criarTexto(new TextView(getActivity()), R.string.teoria_gramatica_topico1_detalhe_7));
		linear.addView(criarTopico(new TextView(getActivity()), R.string.teoria_gramatica_topico1_detalhe_8));
		linear.addView(criarTexto(new TextView(getActivity()), R.string.teoria_gramatica_topico1_detalhe_9));
		linear.addView(criarTopico(new TextView(getActivity()), R.string.teoria_gramatica_topico1_detalhe_10));
		linear.addView(criarTexto(new TextView(getActivity()), R.string.teoria_gramatica_topico1_detalhe_11));
		linear.addView(criarReferencia(new TextView(getActivity()), R.string.teoria_gramatica_texto_referencia));
	}
    
    /**
     * Topic 2 adds 11 views: the title, detalhe_0 as a paragraph, then four pairs of heading and
     * paragraph (odd detail numbers are headings, even ones paragraphs), and the reference line.
     */
    private void montarTopico2() {
		// Preenche a view do conteudo do topico 2.
		linear.addView(criarTitulo(new TextView(getActivity()), R.string.teoria_gramatica_topico2_titulo));
		linear.addView(criarTexto(new TextView(getActivity()), R.string.teoria_gramatica_topico2_detalhe_0));
		linear.addView(criarTopico(new TextView(getActivity()), R.string.teoria_gramatica_topico2_detalhe_1));
		linear.addView(criarTexto(new TextView(getActivity()), R.string.teoria_gramatica_topico2_detalhe_2));
		linear.addView(criarTopico(new TextView(getActivity()), R.string.teoria_gramatica_topico2_detalhe_3));
		linear.addView(criarTexto(new TextView(getActivity()), R.string.teoria_gramatica_topico2_detalhe_4));		
		linear.addView(criarTopico(new TextView(getActivity()), R.string.teoria_gramatica_topico2_detalhe_5));
		linear.addView(criarTexto(new TextView(getActivity()), R.string.teoria_gramatica_topico2_detalhe_6));
		linear.addView(criarTopico(new TextView(getActivity()), R.string.teoria_gramatica_topico2_detalhe_7));
		linear.addView(criarTexto(new TextView(getActivity()), R.string.teoria_gramatica_topico2_detalhe_8));
		linear.addView(criarReferencia(new TextView(getActivity()), R.string.teoria_gramatica_texto_referencia));
	}
    
    /**
     * Topic 3 adds 5 views: the title, one paragraph, one heading, a second paragraph and the
     * reference line.
     */
    private void montarTopico3() {
		// Preenche a view do conteudo do topico 3.
		linear.addView(criarTitulo(new TextView(getActivity()), R.string.teoria_gramatica_topico3_titulo));
		linear.addView(criarTexto(new TextView(getActivity()), R.string.teoria_gramatica_topico3_detalhe_0));
		linear.addView(criarTopico(new TextView(getActivity()), R.string.teoria_gramatica_topico3_detalhe_1));
		linear.addView(criarTexto(new TextView(getActivity()), R.string.teoria_gramatica_topico3_detalhe_2));
		linear.addView(criarReferencia(new TextView(getActivity()), R.string.teoria_gramatica_texto_referencia));
	}
    
    private void montarTopico4() {
		// Preenche a view do conteudo do topico 4.
		linear.addView(criarTitulo(new TextView(getActivity()), R.string.teoria_gramatica_topico4_titulo));
		linear.addView(criarTexto(new TextView(getActivity()), R.string.teoria_gramatica_topico4_detalhe_0));
		// The image is found by drawable name at runtime. getIdentifier returns 0 when no drawable
		// has that name, and that 0 is then passed to criarImagem.
		int imagemTopico4 = getResources().getIdentifier("teoria_gramatica_topico4_detalhe_1", "drawable", getActivity().getPackageName());
		linear.addView(criarImagem(new ImageView(getActivity()), imagemTopico4));
		linear.addView(criarReferencia(new TextView(getActivity()), R.string.teoria_gramatica_texto_referencia));
	}
    
    /**
     * Topic 5 adds 32 views: the title, ten groups of one heading followed by two paragraphs
     * (headings at detail numbers 0, 3, 6 and so on up to 27), and the reference line.
     */
    private void montarTopico5() {
		// Preenche a view do conteudo do topico 5.
		linear.addView(criarTitulo(new TextView(getActivity()), R.string.teoria_gramatica_topico5_titulo));
		linear.addView(criarTopico(new TextView(getActivity()), R.string.teoria_gramatica_topico5_detalhe_0));
		linear.addView(criarTexto(new TextView(getActivity()), R.string.teoria_gramatica_topico5_detalhe_1));
		linear.addView(criarTexto(new TextView(getActivity()), R.string.teoria_gramatica_topico5_detalhe_2));
		linear.addView(criarTopico(new TextView(getActivity()), R.string.teoria_gramatica_topico5_detalhe_3));
		linear.addView(criarTexto(new TextView(getActivity()), R.string.teoria_gramatica_topico5_detalhe_4));
		linear.addView(criarTexto(new TextView(getActivity()), R.string.teoria_gramatica_topico5_detalhe_5));
		linear.addView(criarTopico(new TextView(getActivity()), R.string.teoria_gramatica_topico5_detalhe_6));
		linear.addView(criarTexto(new TextView(getActivity()), R.string.teoria_gramatica_topico5_detalhe_7));
		linear.addView(criarTexto(new TextView(getActivity()), R.string.teoria_gramatica_topico5_detalhe_8));
		linear.addView(criarTopico(new TextView(getActivity()), R.string.teoria_gramatica_topico5_detalhe_9));
		linear.addView(criarTexto(new TextView(getActivity()), R.string.teoria_gramatica_topico5_detalhe_10));
		linear.addView(criarTexto(new TextView(getActivity()), R.string.teoria_gramatica_topico5_detalhe_11));
		linear.addView(criarTopico(new TextView(getActivity()), R.string.teoria_gramatica_topico5_detalhe_12));
		linear.addView(criarTexto(new TextView(getActivity()), R.string.teoria_gramatica_topico5_detalhe_13));
		linear.addView(criarTexto(new TextView(getActivity()), R.string.teoria_gramatica_topico5_detalhe_14));
		linear.addView(criarTopico(new TextView(getActivity()), R.string.teoria_gramatica_topico5_detalhe_15));
		linear.addView(criarTexto(new TextView(getActivity()), R.string.teoria_gramatica_topico5_detalhe_16));
		linear.addView(criarTexto(new TextView(getActivity()), R.string.teoria_gramatica_topico5_detalhe_17));
		linear.addView(criarTopico(new TextView(getActivity()), R.string.teoria_gramatica_topico5_detalhe_18));
		linear.addView(criarTexto(new TextView(getActivity()), R.string.teoria_gramatica_topico5_detalhe_19));
		linear.addView(criarTexto(new TextView(getActivity()), R.string.teoria_gramatica_topico5_detalhe_20));
		linear.addView(criarTopico(new TextView(getActivity()), R.string.teoria_gramatica_topico5_detalhe_21));
		linear.addView(criarTexto(new TextView(getActivity()), R.string.teoria_gramatica_topico5_detalhe_22));
		linear.addView(criarTexto(new TextView(getActivity()), R.string.teoria_gramatica_topico5_detalhe_23));
		linear.addView(criarTopico(new TextView(getActivity()), R.string.teoria_gramatica_topico5_detalhe_24));
		linear.addView(criarTexto(new TextView(getActivity()), R.string.teoria_gramatica_topico5_detalhe_25));
		linear.addView(criarTexto(new TextView(getActivity()), R.string.teoria_gramatica_topico5_detalhe_26));
		linear.addView(criarTopico(new TextView(getActivity()), R.string.teoria_gramatica_topico5_detalhe_27));
		linear.addView(criarTexto(new TextView(getActivity()), R.string.teoria_gramatica_topico5_detalhe_28));
		linear.addView(criarTexto(new TextView(getActivity()), R.string.teoria_gramatica_topico5_detalhe_29));
		// Every topic ends with the same reference string, teoria_gramatica_texto_referencia.
		linear.addView(criarReferencia(new TextView(getActivity()), R.string.teoria_gramatica_texto_referencia));
	}
    
}
