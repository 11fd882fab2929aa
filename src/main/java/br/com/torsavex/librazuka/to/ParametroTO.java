/*
 * Plain mutable record for the sign parameters of one word. It holds its own code, a link to the
 * word's PalavraTO, and text for hand configuration, point of articulation, movement, orientation,
 * facial expression and a demonstration image. Dicionario.obterPalavraParametro returns it. With
 * no constructor, every field is null or 0 until its setter runs.
 */
package br.com.torsavex.librazuka.to;

public class ParametroTO {
	
	private int parametroCodigo;
	/**
	 * Holds the reference it was given; getPalavraTO returns that same object, so changes made
	 * through it are seen by this holder too.
	 */
	private PalavraTO palavraTO;
	private String parametroConfiguracaoMaoDescricao;
	private String parametroPontoArticulacao;
	private String parametroMovimento;
	private String parametroOrientacao;
	private String parametroExpressao;
	private String parametroImagemDemonstracao;

	public int getParametroCodigo() {
		return parametroCodigo;
	}
	public PalavraTO getPalavraTO() {
		return palavraTO;
	}
	public String getParametroConfiguracaoMaoDescricao() {
		return parametroConfiguracaoMaoDescricao;
	}
	public String getParametroPontoArticulacao() {
		return parametroPontoArticulacao;
	}
	public String getParametroMovimento() {
		return parametroMovimento;
	}
	public String getParametroOrientacao() {
		return parametroOrientacao;
	}
	public String getParametroExpressao() {
		return parametroExpressao;
	}
	public String getParametroImagemDemonstracao() {
		return parametroImagemDemonstracao;
	}

	/**
	 * Setters only store values; none of them checks for null or ranges.
	 */
	public void setParametroCodigo(int parametroCodigo) {
		this.parametroCodigo = parametroCodigo;
	}
	public void setPalavraTO(PalavraTO palavraTO) {
		this.palavraTO = palavraTO;
	}
	public void setParametroConfiguracaoMaoDescricao(
			String parametroConfiguracaoMaoDescricao) {
		this.parametroConfiguracaoMaoDescricao = parametroConfiguracaoMaoDescricao;
	}
	public void setParametroPontoArticulacao(String parametroPontoArticulacao) {
		this.parametroPontoArticulacao = parametroPontoArticulacao;
	}
	public void setParametroMovimento(String parametroMovimento) {
		this.parametroMovimento = parametroMovimento;
	}
	public void setParametroOrientacao(String parametroOrientacao) {
		this.parametroOrientacao = parametroOrientacao;
	}
	public void setParametroExpressao(String parametroExpressao) {
		this.parametroExpressao = parametroExpressao;
	}
	public void setParametroImagemDemonstracao(String parametroImagemDemonstracao) {
		this.parametroImagemDemonstracao = parametroImagemDemonstracao;
	}
	
}
