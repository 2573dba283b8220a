/*
 * A SAX handler that fills the caller's map from paired key and string elements. Each key's text
 * maps to baseUrl joined directly to its string text. startElement opens a fresh buffer for key or
 * string elements, and characters appends text to it. endElement records the key in item, then
 * writes the entry when the string closes. A key must come before its string. Unlike the /image/
 * variant, no separator is inserted between baseUrl and the text.
 */
package com.dalvotor.gaga.base.widget.face;

import java.util.HashMap;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * 表情解析xml
 */
public class FaceUnDownloadHandler extends DefaultHandler {
    /**
     * The caller's map, mutated in place and returned by getFaces.
     */
    public Map<String, String> faces;
    public Map<String, String> item;
    public StringBuffer buffer;
    public String baseUrl;
    public String currentTag;

    public FaceUnDownloadHandler(Map<String, String> faces, String baseUrl) {
        super();
        this.faces = faces;
        this.baseUrl = baseUrl;
    }

    @Override
    public void characters(char[] ch, int start, int length)
            throws SAXException {
        super.characters(ch, start, length);
        String sa = new String(ch, start, length);
        // Both branches append identically. Text arriving while buffer is null, that is outside an
        // open key or string element, is discarded.
        if ("string".equals(currentTag)) {
            if (buffer != null)
                buffer.append(new String(ch, start, length));
        }else {
            if (buffer != null)
                buffer.append(sa);
        }
    }

    @Override
    public void startElement(String uri, String localName, String qName,
                             Attributes attributes) throws SAXException {
        super.startElement(uri, localName, qName, attributes);
        if ("key".equals(localName)) {
            // Each key starts a new item, so each string pairs with the key just before it.
            item = new HashMap<String, String>();
            buffer = new StringBuffer();
        } else if ("string".equals(localName)) {
            buffer = new StringBuffer();
        }
        currentTag = localName;
    }

    @Override
    public void startDocument() throws SAXException {
    }

    @Override
    public void endElement(String uri, String localName, String qName)
            throws SAXException {
        super.endElement(uri, localName, qName);
        if ("string".equals(localName)) {
            item.put("string", buffer.toString());
            // Example: baseUrl "B", key "smile", string "a.gif" gives "smile" → "Ba.gif". A
            // repeated key overwrites the earlier entry.
            faces.put(item.get("key"), baseUrl + item.get("string"));
            buffer = null;
        } else if ("key".equals(localName)) {
            item.put("key", buffer.toString());
            buffer = null;
        }
    }

    public Map<String, String> getFaces() {
        return this.faces;
    }
}
