// Stand-in for the app's backend (what the base_url setting points at): the REST API that
// network/Network.kt calls and the sync tree that network/ParentSync.kt reads and writes, shared
// with the child's phone. Node.js, no dependencies, state in memory, seeded from seed.json beside
// this file. Start: node stubs/backend/server.js PORT
'use strict';
const http = require('http');
const fs = require('fs');
const path = require('path');
const crypto = require('crypto');

const DAY_MS = 24 * 60 * 60 * 1000;
const port = Number(process.argv[2] || 8080);
// File URLs in the seed name this server's own port as {port}.
const seed = JSON.parse(fs.readFileSync(path.join(__dirname, 'seed.json'), 'utf8').replace(/\{port\}/g, port));
const parents = seed.parents;
const keys = seed.keys;
const children = seed.children;
let tree = seed.sync;
const tokens = new Map(); // token -> parent id

function send(res, status, body, type = 'application/json') {
  const data = Buffer.isBuffer(body) ? body : JSON.stringify(body);
  res.writeHead(status, { 'Content-Type': type });
  res.end(data);
}

function samePassword(given, stored) {
  const a = crypto.createHash('sha256').update(String(given)).digest();
  const b = crypto.createHash('sha256').update(String(stored)).digest();
  return crypto.timingSafeEqual(a, b);
}

function authorized(req) {
  const m = /^Bearer (.+)$/.exec(req.headers.authorization || '');
  const id = m && tokens.get(m[1]);
  return id ? parents.find((p) => p.id === id) : null;
}

// Whole days from today (UTC) to the key's validUntil date; 0 once past.
function daysRemaining(validUntil, now = new Date()) {
  const end = new Date(validUntil);
  const endDay = Date.UTC(end.getUTCFullYear(), end.getUTCMonth(), end.getUTCDate());
  const today = Date.UTC(now.getUTCFullYear(), now.getUTCMonth(), now.getUTCDate());
  return Math.max(0, Math.round((endDay - today) / DAY_MS));
}

function publicKey(k) {
  const { owner, ...rest } = k;
  return { ...rest, currentOwner: owner };
}

// --- sync tree: a JSON value addressed by slash-separated paths ---
function segments(p) {
  return p.split('/').filter(Boolean).map(decodeURIComponent);
}
function getAt(p) {
  let node = tree;
  for (const s of segments(p)) {
    if (node === null || typeof node !== 'object' || !(s in node)) return null;
    node = node[s];
  }
  return node;
}
function putAt(p, value) {
  const segs = segments(p);
  if (segs.length === 0) { tree = value; return; }
  let node = tree;
  for (const s of segs.slice(0, -1)) {
    if (node[s] === null || typeof node[s] !== 'object') node[s] = {};
    node = node[s];
  }
  node[segs[segs.length - 1]] = value;
}
function deleteAt(p) {
  const segs = segments(p);
  if (segs.length === 0) { tree = {}; return; }
  const parent = getAt(segs.slice(0, -1).map(encodeURIComponent).join('/'));
  if (parent !== null && typeof parent === 'object') delete parent[segs[segs.length - 1]];
}

function readBody(req) {
  return new Promise((resolve, reject) => {
    const chunks = [];
    req.on('data', (c) => chunks.push(c));
    req.on('end', () => resolve(Buffer.concat(chunks).toString('utf8')));
    req.on('error', reject);
  });
}

async function handle(req, res) {
  const url = new URL(req.url, 'http://localhost');
  const route = `${req.method} ${url.pathname}`;

  if (url.pathname.startsWith('/sync/') || url.pathname === '/sync') {
    const p = url.pathname.slice('/sync'.length);
    if (req.method === 'GET') return send(res, 200, getAt(p));
    if (req.method === 'PUT') {
      let value;
      try { value = JSON.parse(await readBody(req)); } catch (e) { return send(res, 400, { message: 'Invalid JSON' }); }
      putAt(p, value);
      return send(res, 200, value);
    }
    if (req.method === 'DELETE') { deleteAt(p); return send(res, 200, null); }
    return send(res, 405, { message: 'Method not allowed' });
  }

  if (req.method === 'GET' && url.pathname.startsWith('/files/')) {
    const name = path.basename(decodeURIComponent(url.pathname.slice('/files/'.length)));
    const file = path.join(__dirname, 'files', name);
    if (!fs.existsSync(file)) return send(res, 404, { message: 'Not found' });
    return send(res, 200, fs.readFileSync(file), name.endsWith('.png') ? 'image/png' : 'image/jpeg');
  }

  if (route === 'POST /auth/login') {
    let body;
    try { body = JSON.parse(await readBody(req)); } catch (e) { return send(res, 400, { message: 'Invalid JSON' }); }
    const id = String(body.identifier || '').trim().toLowerCase();
    const parent = parents.find((p) => p.email.toLowerCase() === id || p.phone === id);
    if (!parent || !samePassword(body.password || '', parent.password)) {
      return send(res, 401, { message: 'Invalid email or password' });
    }
    const token = crypto.randomBytes(24).toString('hex');
    tokens.set(token, parent.id);
    parent.lastLogin = new Date().toISOString();
    return send(res, 200, {
      accessToken: token,
      user: { id: parent.id, name: parent.name, email: parent.email, role: 'parent' },
    });
  }

  const parent = authorized(req);
  if (!parent) return send(res, 401, { message: 'Unauthorized' });
  const own = keys.filter((k) => k.owner === parent.id);

  if (route === 'GET /parent/profile') {
    const { password, ...profile } = parent;
    return send(res, 200, { ...profile, assignedKey: own.map(publicKey) });
  }
  if (route === 'GET /parent/key-status') {
    const free = own.filter((k) => !k.isAssigned).map(publicKey);
    return send(res, 200, { message: 'Key status retrieved', keys: free });
  }
  if (route === 'GET /key/info') {
    const k = own.find((x) => x.key === url.searchParams.get('key'));
    if (!k || url.searchParams.get('parentId') !== parent.id) return send(res, 404, { message: 'Key not found' });
    return send(res, 200, { validUntil: k.validUntil, daysRemaining: daysRemaining(k.validUntil) });
  }
  if (route === 'POST /parent/child') {
    let body;
    try { body = JSON.parse(await readBody(req)); } catch (e) { return send(res, 400, { message: 'Invalid JSON' }); }
    const k = own.find((x) => x.key === body.key);
    if (!k || k.isAssigned) return send(res, 400, { message: 'Key is not yours or already assigned' });
    const child = { id: 'c' + crypto.randomBytes(6).toString('hex'), name: String(body.name || ''), age: Number(body.age) || 0, key: k.key, parentId: parent.id };
    children.push(child);
    Object.assign(k, { isAssigned: true, assignedTo: child.id, assignedAt: new Date().toISOString() });
    return send(res, 201, { id: child.id, message: 'Child created successfully' });
  }
  return send(res, 404, { message: 'Not found' });
}

http.createServer((req, res) => handle(req, res).catch((e) => send(res, 500, { message: String(e) })))
  .listen(port, '127.0.0.1', () => console.log(`backend stand-in listening on http://127.0.0.1:${port}`));
