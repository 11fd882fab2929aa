/*
 * Plain mutable record for one word: its integer code plus text for description, animation, image
 * and hand configuration. Instances are returned by the word-search, build-the-word, crossword and
 * dictionary models. With no constructor, fields stay null or 0 until set.
 */
package br.com.torsavex.librazuka.to;

public class PalavraTO {
	/**
	 * The same kind of integer id that MontarPalavra.buscarPalavra takes to look a word up.
	 */
	private int palavraCodigo;
	private String palavraDescricao;
	private String palavraAnimacao;
	private String palavraImagem;
	private String palavraConfiguracaoMao;
	
	public int getPalavraCodigo() {
		return palavraCodigo;
	}
	public void setPalavraCodigo(int palavraCodigo) {
		this.palavraCodigo = palavraCodigo;
	}
	public String getPalavraDescricao() {
		return palavraDescricao;
	}
	public void setPalavraDescricao(String palavraDescricao) {
		this.palavraDescricao = palavraDescricao;
	}
	public String getPalavraAnimacao() {
		return palavraAnimacao;
	}
	public void setPalavraAnimacao(String palavraAnimacao) {
		this.palavraAnimacao = palavraAnimacao;
	}
	public String getPalavraImagem() {
		return palavraImagem;
	}
	public void setPalavraImagem(String palavraImagem) {
		this.palavraImagem = palavraImagem;
	}
	public String getPalavraConfiguracaoMao() {
		return palavraConfiguracaoMao;
	}
	public void setPalavraConfiguracaoMao(String palavraConfiguracaoMao) {
		this.palavraConfiguracaoMao = palavraConfiguracaoMao;
	}
}
