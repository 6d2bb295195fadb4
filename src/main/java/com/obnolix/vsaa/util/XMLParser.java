/*
 * Builds an XMLNode tree from an input stream by acting as its own SAX handler. parse() runs the
 * parser, which calls startElement, characters and endElement in document order. parserStack holds
 * the chain of open elements; a new element becomes the root when the stack is empty and otherwise
 * a child of the top. textStack saves each open parent's partial text while a child collects its
 * own.
 */
package com.obnolix.vsaa.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class XMLParser extends DefaultHandler {
	InputStream inputStream;
	ArrayList<XMLNode> parserStack;
	XMLNode dataNode;
	
	StringBuilder valueOfTopNode;
	ArrayList<StringBuilder> textStack;
	
	public XMLParser(InputStream inputStream) {
		this.inputStream = inputStream;
		parserStack = new ArrayList<XMLNode>();
		valueOfTopNode = new StringBuilder();
		textStack = new ArrayList<StringBuilder>();
	}
	
	/**
	 * Parse errors are printed and swallowed, so the result is the root built so far, or null if
	 * no element was started.
	 */
	public XMLNode parse() {
		dataNode = null;
		SAXParserFactory factory = SAXParserFactory.newInstance();
		// Do not resolve external entities
		try {
			// If the parser does not support these features the error is only printed and parsing
			// still goes ahead.
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		} catch (SAXException e) {
			e.printStackTrace();
		}
		SAXParser parser;

		try {
			parser = factory.newSAXParser();
			parser.parse(inputStream, this);
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		} catch (SAXException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return dataNode;
	}
	
	@Override
	public void startDocument() {
		// Clearing both stacks lets one handler start from an empty state.
		parserStack.clear();
		textStack.clear();
	}
	
	@Override
	public void startElement (String uri, String localName, String qName, Attributes attributes) {
		XMLNode node = new XMLNode(qName);
		
		HashMap<String, String> attributeMap = new HashMap<String, String>();
		for (int i = 0; i< attributes.getLength(); i++)
		{
			attributeMap.put(attributes.getQName(i), attributes.getValue(i));
		}
		node.setAttributes(attributeMap);
		
		if (parserStack.size() == 0) {
			dataNode = node;		
		} else {
			// The node is attached to its parent before being pushed, so the tree stays linked
			// even if parsing stops midway.
			parserStack.get(parserStack.size() - 1).addChildNode(node); 
		}
		
		parserStack.add(node);
		// For <a>x<b>y</b>z</a>, "x" is saved here when b opens, b collects "y", and restoring "x"
		// at b's end lets "z" append to give a the value "xz".
		textStack.add(valueOfTopNode);
		valueOfTopNode = new StringBuilder();
	}
	
	@Override
	public void characters (char ch[], int start, int length) {
		// SAX may deliver one element's text in several calls, so each slice start..start+length
		// is appended.
		char[] charArray = new char[length];
		System.arraycopy(ch, start, charArray, 0, length);
		valueOfTopNode.append(charArray);
	}
	
	@Override
	public void endElement (String uri, String localName, String qName) {
		int lastIndex = parserStack.size() - 1;
		
		// The value is the element's own text, including text from before and after any child
		// elements.
		parserStack.get(lastIndex).setValue(valueOfTopNode.toString());
		
		parserStack.remove(lastIndex);
		
		if (valueOfTopNode.length() > 0) {
			valueOfTopNode.delete(0, valueOfTopNode.length());
		}			
		// Restores the parent's saved builder so the parent's text continues where it stopped.
		valueOfTopNode = textStack.remove(textStack.size() - 1);
	}
}
